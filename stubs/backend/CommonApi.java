package backend;

/** The backend stand-in's endpoints of P3: client config, wallet balance, uploads and downloads, other shared calls. */
final class CommonApi {
    private CommonApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
