package backend;

/** The backend stand-in's endpoints of P9: IM-side calls (friends, family groups, chat red packets, invitation cards). */
final class ImApi {
    private ImApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
