/*
 * Continuation handle tied to a ControlResource. It is named from the resource and holds a success
 * handler until clear drops it.
 */
package app.tor;

import app.base.ResourceDetails;

import app.control.ControlResource;

import tor.control.ContinuationHandle;
import tor.control.EventLevels;
import tor.control.EventListener2;
import tor.control.SuccessHandler;

public final class ResourceNode extends ContinuationHandle {
    public final ControlResource resource;
    /**
     * volatile so a clear on one thread is seen by others; it is null once cleared.
     */
    public volatile SuccessHandler value;

    public ResourceNode(ControlResource resource, SuccessHandler succeedWith, EventListener2 onError, EventLevels levels) {
        super(displayName(resource), onError, levels);
        this.resource = resource;
        this.value = succeedWith;
    }

    // The resource name, followed by its detail in braces when there is one.
    private static String displayName(ControlResource resource) {
        String detail = ResourceDetails.detail(resource);
        // For example, name "x" with detail "y" gives "x{y}"; with no detail it is just "x".
        return detail == null ? resource.name : resource.name + "{" + detail + "}";
    }

    @Override // tor.control.ContinuationHandle
    public final void clear() {
        this.value = null;
    }
}
