/*
 * Runs once at class load to register the streaming primitive wrapper and its two key managers.
 * The static block first checks each single-entry factory list for a repeated primitive class. It
 * then calls registerKeyTypes. A GeneralSecurityException from registration becomes an
 * ExceptionInInitializerError, so any later use of the class fails.
 */
package oblator;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import app.nav.ScreenUtils;

import db.d0_2;
import db.d2_2;
import db.l_2;

import app.proto.n_2;
import app.proto.o_2;

/*
 * Registers the streaming primitive wrapper and the key managers for it.
 * */

public abstract class PrimitiveRegistry {

    static {
        KeyTypeFactory[] factories = {new KeyTypeFactory(o_2.class, 0)};
        HashMap map = new HashMap<>();
        for (KeyTypeFactory factory : factories) {
            // A second factory for the same primitive class throws IllegalArgumentException, with
            // a message built by appendClassName from the prefix and that class.
            if (map.containsKey(factory.primitiveClass)) {
                throw new IllegalArgumentException(ScreenUtils.appendClassName(factory.primitiveClass,
                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            map.put(factory.primitiveClass, factory);
        }
        if (factories.length > 0) {
            Class firstPrimitive = factories[0].primitiveClass;
        }
        Collections.unmodifiableMap(map);
        // The second list runs the same check with index 1, which is the index of the second key
        // manager registered below.
        KeyTypeFactory[] secondFactories = {new KeyTypeFactory(o_2.class, 1)};
        HashMap secondMap = new HashMap<>();
        for (KeyTypeFactory factory : secondFactories) {
            if (secondMap.containsKey(factory.primitiveClass)) {
                throw new IllegalArgumentException(ScreenUtils.appendClassName(factory.primitiveClass,
                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            secondMap.put(factory.primitiveClass, factory);
        }
        if (secondFactories.length > 0) {
            Class firstPrimitive = secondFactories[0].primitiveClass;
        }
        Collections.unmodifiableMap(secondMap);
        int configNameField = d2_2.CONFIG_NAME_FIELD_NUMBER;
        try {
            // Lets the compiler accept the GeneralSecurityException handler below.
            if (false) {
                throw (GeneralSecurityException) null;
            }
            registerKeyTypes();
        }
        catch (GeneralSecurityException e) {
            // ExceptionInInitializerError lets the checked exception leave the static block; the
            // class then stays uninitialized and later access throws NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /*
     * Registers the wrapper, then the two key managers unless va.a_2.a() returns true
     * */

    public static void registerKeyTypes() {
        n_2.g(StreamingKeyManager.INSTANCE);
        if (va.a_2.a()) {
            return;
        }
        // The two registrations differ only in key class and index: index 0 for the first and 1
        // for the second, the same index passed to each one's factory.
        n_2.e(
                new KeyManagerRegistration(
                        l_2.class,
                        new KeyTypeFactory[] {
                                new KeyTypeFactory(o_2.class, 0),
                        },
                        0
                ),
                true
        );
        n_2.e(
                new KeyManagerRegistration(
                        d0_2.class,
                        new KeyTypeFactory[] {
                                new KeyTypeFactory(o_2.class, 1),
                        },
                        1
                ),
                true
        );
    }
}
