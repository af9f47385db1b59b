package backend;

/** The backend stand-in's endpoints of P4: home, discovery, search, leaderboards, daily tasks. */
final class HomeApi {
    private HomeApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
