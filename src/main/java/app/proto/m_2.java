package app.proto;

import java.security.GeneralSecurityException;

import app.process.h_2;

/**
 * Tink's PrimitiveWrapper: a is the class of the primitives it takes (getInputPrimitiveClass), b the
 * class of the primitive it makes (getPrimitiveClass), and c wraps a whole keyset of primitives into
 * one (wrap).
 */
public interface m_2 {
    Class a();

    Class b();

    Object c(h_2 keyset) throws GeneralSecurityException;
}
