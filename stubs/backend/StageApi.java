package backend;

/** The backend stand-in's endpoints of P11: mic seats, online list, user card, room blacklist and admins. */
final class StageApi {
    private StageApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
