package backend;

/** The backend stand-in's endpoints of P6: profiles, social graph, account settings. */
final class MeApi {
    private MeApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
