/*
 * Stand-in for CameraX's SessionConfig (CameraX is not served and needs a camera device): only its
 * OutputConfig, one output surface of a capture session and the class of the use case it belongs
 * to.
 */
package androidx.camera.core.impl;

public final class SessionConfig {

    private SessionConfig() {
    }

    public static class OutputConfig {
        private final Object surface;
        private final Class<?> containerClass;

        public OutputConfig(Object surface, Class<?> containerClass) {
            this.surface = surface;
            this.containerClass = containerClass;
        }

        public Object getSurface() {
            return surface;
        }

        public Class<?> getContainerClass() {
            return containerClass;
        }
    }
}
