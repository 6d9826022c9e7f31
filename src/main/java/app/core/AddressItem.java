package app.core;

/**
 * A named server address that can be chosen for the app.
 */
public final class AddressItem {
    private final String name;
    private final String address;

    public AddressItem(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
