package backend;

/** The backend stand-in's endpoints of P13: room create/edit, settings, backgrounds, members, themes, reports. */
final class RoomAdminApi {
    private RoomAdminApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
