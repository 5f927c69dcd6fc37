package net.minecraft;

/** Stand-in for Minecraft's server info: a name, an address and a server type. */
public class class_642 {
    public final String name;
    public final String address;
    public final class_8678 type;

    public class_642(String name, String address, class_8678 type) {
        this.name = name;
        this.address = address;
        this.type = type;
    }

    /** Server type; field_45611 is a server that is not from the saved list or the LAN. */
    public enum class_8678 {
        field_45611
    }
}
