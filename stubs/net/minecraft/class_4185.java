package net.minecraft;

/** Stand-in for Minecraft's button: drawn as "[label]", or "[label] (inactive)"; a click runs its press action. */
public class class_4185 extends class_339 {
    private final class_2561 message;
    private final class_4241 onPress;

    private class_4185(class_2561 message, class_4241 onPress, int x, int y, int width, int height) {
        super(x, y, width, height);
        this.message = message;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    @Override
    protected void onClick() {
        // Runs only the press action; in Minecraft a pressed button also plays a click sound.
        onPress.onPress(this);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The label is drawn at the button's corner, not centered inside a button texture as in
        // Minecraft.
        String label = "[" + message.getString() + "]" + (field_22763 ? "" : " (inactive)");
        context.method_51433(null, label, x, y, 0xFFFFFF, false);
    }

    /** The press action. */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** The button builder. */
    public static final class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y, width, height);
        }
    }
}
