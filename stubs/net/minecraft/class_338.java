package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's chat HUD: shown lines are printed as "[chat] text"; sent commands are kept in a history. */
public class class_338 {
    private final List<String> history = new ArrayList<>();

    public void method_1803(String message) {
        history.add(message);
    }

    public List<String> method_1809() {
        return history;
    }

    public void method_1812(class_2561 message) {
        System.out.println("[chat] " + message.getString());
    }
}
