package backend;

/** The backend stand-in's endpoints of P12: gifts, emoji packs, room red packets, room rank. */
final class GiftApi {
    private GiftApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
