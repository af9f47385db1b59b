package backend;

/** The backend stand-in's endpoints of P5: user events, recharge orders, bills. */
final class EventApi {
    private EventApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
