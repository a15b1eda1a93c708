// Stand-in for the host (Forge): the mod event bus, which here carries only registration.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void addListener(Runnable onRegister);

    /** Fires registration: each listener runs once. */
    void post();
}
