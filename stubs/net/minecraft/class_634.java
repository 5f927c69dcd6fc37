package net.minecraft;

/** Stand-in for Minecraft's play network handler: holds the connection to the joined server. */
public class class_634 {
    private final class_2535 connection = new class_2535();

    public class_2535 method_48296() {
        return connection;
    }
}
