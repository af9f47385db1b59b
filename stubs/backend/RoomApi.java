package backend;

/** The backend stand-in's endpoints of P10: rooms (enter, stay, leave, room chat, treasure, room red packets list). */
final class RoomApi {
    private RoomApi() {
    }

    static void register(Backend.Routes routes) {
    }
}
