package net.minecraft;

/** Stand-in for Minecraft's widget base: a box on the screen; a left click inside an active widget acts. */
public abstract class class_339 implements class_364 {
    protected int x;
    protected int y;
    protected int field_22758;
    protected int height;
    public boolean field_22763 = true;

    protected class_339(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.height = height;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + height;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22763 || button != 0 || !isMouseOver(mouseX, mouseY)) {
            return false;
        }
        onClick();
        return true;
    }

    /** What a click does; a text field only takes the focus, which the screen gives it. */
    protected void onClick() {
    }

    public abstract void method_25394(class_332 context, int mouseX, int mouseY, float delta);

    public void method_47399(class_6382 builder) {
    }

    protected void method_37021(class_6382 builder) {
    }
}
