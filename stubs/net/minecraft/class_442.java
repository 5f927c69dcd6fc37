package net.minecraft;

/** Stand-in for Minecraft's title screen: a title and nothing else. */
public class class_442 extends class_437 {
    public class_442(boolean doBackgroundFade) {
        super(class_2561.method_43470("Minecraft"));
    }
}
