package cn.cyvivo.mvvm.event;

/**
 * Holds the one event bus of the app.
 */
public class BusProvider {

    public static final RxBusImpl bus = new RxBusImpl();

    public static RxBusImpl getBus() {
        return bus;
    }
}
