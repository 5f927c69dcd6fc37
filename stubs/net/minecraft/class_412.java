package net.minecraft;

/** Stand-in for Minecraft's connect screen: no real network; the client joins the server on its next tick. */
public class class_412 extends class_437 {
    private class_412() {
        super(class_2561.method_43470("Connecting to the server..."));
    }

    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 info,
            boolean quickPlay, class_7157 cookieStorage) {
        System.out.println("[connecting] " + address.method_2952() + ":" + address.method_2954());
        client.joining = address;
        client.method_1507(new class_412());
    }
}
