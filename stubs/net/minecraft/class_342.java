package net.minecraft;

/** Stand-in for Minecraft's text field: typed characters go in up to the maximum length, Backspace removes the last. */
public class class_342 extends class_339 {
    private String text = "";
    private class_2561 placeholder = class_2561.method_43470("");
    private int maxLength = 32;

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height);
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Sets the text exactly as given, with no cut to the maximum length, unlike Minecraft, which
     * shortens text longer than the maximum.
     */
    public void method_1852(String text) {
        this.text = text;
    }

    public String method_1882() {
        return text;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (text.length() >= maxLength) {
            return false;
        }
        text += chr;
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 259 || text.isEmpty()) {
            return false;
        }
        text = text.substring(0, text.length() - 1);
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51439(null, text.isEmpty() ? placeholder : class_2561.method_43470(text), x, y, 0xFFFFFF, false);
    }
}
