package net.minecraft;

/** Stand-in for Minecraft's disconnection info: the reason a connection was closed. */
public record class_9812(class_2561 reason) {
}
