package backend;

/** The backend stand-in's endpoints of P14: cross-room PK, YouTube co-watching, music, games. */
final class PkApi {
    private PkApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
