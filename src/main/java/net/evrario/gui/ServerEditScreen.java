/*
 * Builds a form of two text fields and two buttons, prefilled from an existing ServerEntry when
 * one is given, and checks the input before handing it on. method_25426 creates the fields and
 * buttons. The Guardar button runs trySave, which trims both values, stores the message of the
 * first failed check in errorMessage and otherwise passes (name, address) to onSave. method_25394
 * draws the title and labels, and the error while one is set. On a successful save the screen
 * neither writes the config nor leaves by itself; onSave decides that, while Cancelar passes
 * parent to method_1507.
 */
package net.evrario.gui;

import java.util.function.BiConsumer;

import net.evrario.config.EvraRioConfig;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_639;

/**
 * Client-side screen to add or edit a server entry (name + address).
 * Save validates the input and calls back with (name, address); caller is responsible for updating config.
 */
public final class ServerEditScreen extends class_437 {
    private static final class_2561 TITLE_ADD = class_2561.method_43470("Agregar servidor");
    private static final class_2561 TITLE_EDIT = class_2561.method_43470("Editar servidor");
    private static final class_2561 LABEL_NAME = class_2561.method_43470("Nombre");
    private static final class_2561 LABEL_ADDRESS = class_2561.method_43470("Dirección (host o host:puerto)");
    private static final class_2561 GUARDAR = class_2561.method_43470("Guardar");
    private static final class_2561 CANCELAR = class_2561.method_43470("Cancelar");

    /**
     * Only used by method_25419, which hands it to method_1507 when the user cancels.
     */
    private final class_437 parent;
    /**
     * Only read here: it picks the title and prefills the fields, and is never written; changes
     * reach the caller only through onSave.
     */
    private final EvraRioConfig.ServerEntry existing;
    private final BiConsumer<String, String> onSave;

    private class_342 nameField;
    private class_342 addressField;
    /**
     * Holds the message of the first failed check from the last trySave; null means no error line
     * is drawn.
     */
    private class_2561 errorMessage = null;

    /**
     * @param parent   Screen to return to (no save)
     * @param existing Server being edited, or null for add
     * @param onSave   Called with (name, address) when user saves; validation is done here before calling
     */
    public ServerEditScreen(class_437 parent, EvraRioConfig.ServerEntry existing, BiConsumer<String, String> onSave) {
        super(existing != null ? TITLE_EDIT : TITLE_ADD);
        this.parent = parent;
        this.existing = existing;
        this.onSave = onSave;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        // Caps the fields at 320 and keeps 30 on each side on narrow screens, e.g. field_22789 400
        // gives 320 wide at left 40, while 300 gives 240 wide at left 30.
        int fieldWidth = Math.min(320, this.field_22789 - 60);
        int left = centerX - fieldWidth / 2;
        int y = 60;

        nameField = new class_342(
            this.field_22793,
            left,
            y,
            fieldWidth,
            20,
            class_2561.method_43470("Nombre")
        );
        nameField.method_47404(class_2561.method_43470("Nombre del servidor"));
        nameField.method_1880(256);
        // A null name leaves the field empty, so editing a nameless entry starts blank.
        if (existing != null && existing.name != null) {
            nameField.method_1852(existing.name);
        }
        // Each run builds new fields from existing, so text typed into earlier fields is not
        // carried over if this method runs again.
        method_37063(nameField);

        y += 28;
        addressField = new class_342(
            this.field_22793,
            left,
            y,
            fieldWidth,
            20,
            class_2561.method_43470("Dirección")
        );
        addressField.method_47404(class_2561.method_43470("mc.ejemplo.net o mc.ejemplo.net:25565"));
        addressField.method_1880(256);
        if (existing != null && existing.address != null) {
            addressField.method_1852(existing.address);
        }
        method_37063(addressField);

        // Buttons sit 40 below the address field; Guardar spans centerX-110 to centerX-12 and
        // Cancelar starts at centerX+12, leaving a 24-pixel gap.
        y += 40;
        method_37063(class_4185.method_46430(GUARDAR, b -> trySave())
            .method_46434(centerX - 110, y, 98, 20)
            .method_46431());
        method_37063(class_4185.method_46430(CANCELAR, b -> method_25419())
            .method_46434(centerX + 12, y, 98, 20)
            .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        // Centres the title by subtracting half its rendered width, e.g. field_22789 400 and a
        // text width of 80 give x 160.
        context.method_51439(this.field_22793, this.field_22785, this.field_22789 / 2 - this.field_22793.method_27525(this.field_22785) / 2, 20, 0xFFFFFF, false);
        context.method_51439(this.field_22793, LABEL_NAME, this.field_22789 / 2 - 160, 64, 0xA0A0A0, false);
        context.method_51439(this.field_22793, LABEL_ADDRESS, this.field_22789 / 2 - 160, 92, 0xA0A0A0, false);
        super.method_25394(context, mouseX, mouseY, delta);
        if (errorMessage != null) {
            // The error is centred the same way and drawn in red at y 140.
            context.method_51439(this.field_22793, errorMessage, this.field_22789 / 2 - this.field_22793.method_27525(errorMessage) / 2, 140, 0xFF5555, false);
        }
    }

    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    private void trySave() {
        // Clearing first means an error from an earlier attempt disappears once the input passes.
        errorMessage = null;
        // The null checks cover trySave running before the fields exist; both values are then
        // empty and the name check fails. Trimming makes whitespace-only input count as empty.
        String name = nameField != null ? nameField.method_1882().trim() : "";
        String address = addressField != null ? addressField.method_1882().trim() : "";

        // The checks run in order and return at the first failure, so only one message shows at a
        // time.
        if (name.isEmpty()) {
            errorMessage = class_2561.method_43470("El nombre no puede estar vacío.");
            return;
        }
        if (address.isEmpty()) {
            errorMessage = class_2561.method_43470("La dirección no puede estar vacía.");
            return;
        }
        // class_639.method_36224 decides whether the trimmed address is accepted; the message asks
        // for host or host:port.
        if (!class_639.method_36224(address)) {
            errorMessage = class_2561.method_43470("Dirección inválida (use host o host:puerto).");
            return;
        }

        // Reached only when all three checks pass. The trimmed values are passed, and the screen
        // stays open unless onSave switches away.
        onSave.accept(name, address);
    }
}
