package backend;

/** The backend stand-in's endpoints of P7: store, backpack, VIP/SVIP, medals. */
final class ShopApi {
    private ShopApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
