/*
 * Declares the smallest layout in this group: a JNA struct holding a log entry and a release
 * entry. A by-value subclass is included for passing the struct by contents.
 */
package vallazo;

import com.sun.jna.Structure;

/**
 * Puts log at index 0 and uniffiFree at index 1, in the order JNA lays them out.
 */
@Structure.FieldOrder({"log", "uniffiFree"})
public class UniffiVTableCallbackInterfaceLoggerStruct extends Structure {
    public UniffiVTableCallbackInterfaceLoggerStruct() {
        super();
    }
    public UniffiVTableCallbackInterfaceLoggerStruct(UniffiCallbackInterfaceLoggerMethod0 log, UniffiCallbackInterfaceFree uniffiFree) {
        super();
        this.log = log;
        this.uniffiFree = uniffiFree;
    }

    public UniffiCallbackInterfaceLoggerMethod0 log;
    public UniffiCallbackInterfaceFree uniffiFree;

    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceLoggerStruct implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceLoggerMethod0 log, UniffiCallbackInterfaceFree uniffiFree) {
            super(log, uniffiFree);
        }
    }
}
