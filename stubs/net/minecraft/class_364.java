package net.minecraft;

/** Stand-in for Minecraft's GUI element: mouse and keyboard input, not handled unless overridden. */
public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    default boolean method_25400(char chr, int modifiers) {
        return false;
    }
}
