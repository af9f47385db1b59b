package backend;

/** The backend stand-in's endpoints of P8: moments. */
final class MomentApi {
    private MomentApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
