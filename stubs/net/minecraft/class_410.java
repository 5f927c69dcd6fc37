package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's confirm screen: a title, a message and two buttons that answer the callback with true or false. */
public class class_410 extends class_437 {
    private final Consumer<Boolean> callback;
    private final class_2561 message;
    private final class_2561 yesText;
    private final class_2561 noText;

    public class_410(Consumer<Boolean> callback, class_2561 title, class_2561 message, class_2561 yesText, class_2561 noText) {
        super(title);
        this.callback = callback;
        this.message = message;
        this.yesText = yesText;
        this.noText = noText;
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(yesText, b -> callback.accept(true))
                .method_46434(field_22789 / 2 - 155, field_22790 / 6 + 96, 150, 20).method_46431());
        method_37063(class_4185.method_46430(noText, b -> callback.accept(false))
                .method_46434(field_22789 / 2 + 5, field_22790 / 6 + 96, 150, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51439(field_22793, field_22785, field_22789 / 2 - field_22793.method_27525(field_22785) / 2, 70, 0xFFFFFF, false);
        // The message is drawn as one centered line without wrapping, unlike Minecraft, which
        // wraps it to the screen width.
        context.method_51439(field_22793, message, field_22789 / 2 - field_22793.method_27525(message) / 2, 90, 0xFFFFFF, false);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
