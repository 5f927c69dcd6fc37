package net.minecraft;

/** Stand-in for Minecraft's network connection: no real network, it only remembers why it was closed. */
public class class_2535 {
    class_9812 closedWith;

    public void method_60924(class_9812 info) {
        closedWith = info;
    }
}
