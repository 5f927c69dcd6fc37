package net.minecraft;

/** Stand-in for Minecraft's draw context: drawing text prints "x,y text" to standard output. */
public class class_332 {
    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(renderer, text.getString(), x, y, color, shadow);
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        System.out.println(x + "," + y + " " + text);
    }
}
