/*
 * Declares a three-entry JNA struct: two fiat operations and a release entry, in annotation order.
 * A by-value subclass lets native code receive the struct's contents rather than its address.
 */
package vallazo;

import com.sun.jna.Structure;

/**
 * Gives the positions: fetchFiatCurrencies at 0, fetchFiatRates at 1, uniffiFree at 2. Renaming a
 * field without updating this list makes JNA fail when it builds the layout.
 */
@Structure.FieldOrder({"fetchFiatCurrencies", "fetchFiatRates", "uniffiFree"})
public class UniffiVTableCallbackInterfaceFiatServiceStruct extends Structure {
    public UniffiVTableCallbackInterfaceFiatServiceStruct() {
        super();
    }
    public UniffiVTableCallbackInterfaceFiatServiceStruct(UniffiCallbackInterfaceFiatServiceMethod0 fetchFiatCurrencies, UniffiCallbackInterfaceFiatServiceMethod1 fetchFiatRates, UniffiCallbackInterfaceFree uniffiFree) {
        super();
        this.fetchFiatCurrencies = fetchFiatCurrencies;
        this.fetchFiatRates = fetchFiatRates;
        this.uniffiFree = uniffiFree;
    }

    public UniffiCallbackInterfaceFiatServiceMethod0 fetchFiatCurrencies;
    public UniffiCallbackInterfaceFiatServiceMethod1 fetchFiatRates;
    public UniffiCallbackInterfaceFree uniffiFree;

    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceFiatServiceStruct implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceFiatServiceMethod0 fetchFiatCurrencies, UniffiCallbackInterfaceFiatServiceMethod1 fetchFiatRates, UniffiCallbackInterfaceFree uniffiFree) {
            super(fetchFiatCurrencies, fetchFiatRates, uniffiFree);
        }
    }
}
