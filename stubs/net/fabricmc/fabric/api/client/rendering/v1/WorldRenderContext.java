package net.fabricmc.fabric.api.client.rendering.v1;

/** Stand-in for Fabric API's world-render context. */
public record WorldRenderContext(net.minecraft.class_4597 consumers, net.minecraft.class_4184 camera, float tickDelta) {
}
