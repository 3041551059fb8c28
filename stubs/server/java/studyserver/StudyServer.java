// Stand-in for the app's study server, which can't be had: a small HTTP server on the loopback
// address that does the server's work from what it is sent. Its settings, languages and studies
// come from stubs/server/resources/study-server.json (read relative to the working directory, the
// project root). Every request needs Basic auth with the data file's user and password (401
// otherwise). JSON as the app's models read and write it; paths relative to url():
//   GET    languages                          -> [Language]
//   GET    appointments                       -> [Appointment] the free EEG slots
//   POST   appointments/{id}/booking          <- AppointmentBookingData -> SuccessResponse
//                                                (409 when the slot is not free or the person has a booking)
//   GET    persons/{personId}/appointment     -> Appointment, status "pending" (404: no booking)
//   DELETE persons/{personId}/appointment     -> SuccessResponse (404: no booking)
//   GET    quota?language=&gender=            -> EegQuota
//   GET    studies/{studyId}?language=        -> Study (404: no such study in that language)
//   POST   studies/{studyId}/results          <- VsResult -> SuccessResponse
//   GET    audio/{file}                       -> the study's audio file, with Content-Length
// Tests call start(0) for a free port; main() starts it for a manual run (port argument, default 8080).
package studyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StudyServer {
    public static final Path DATA_FILE = Path.of("stubs", "server", "resources", "study-server.json");

    private final HttpServer http;
    private final String user;
    private final String password;
    private final Object languages;
    private final Appointments appointments;
    private final Studies studies;
    // study id -> the results sent for it, in order
    private final Map<String, List<Map<String, Object>>> results = new HashMap<>();

    @SuppressWarnings("unchecked")
    private StudyServer(Map<String, Object> data, int port) throws IOException {
        user = (String) data.get("user");
        password = (String) data.get("password");
        languages = data.get("languages");
        List<LocalTime> times = new ArrayList<>();
        for (Object time : (List<Object>) data.get("slotTimes")) times.add(LocalTime.parse((String) time));
        appointments = new Appointments(ZoneId.of((String) data.get("zone")),
                ((Number) data.get("slotDays")).intValue(), times, ((Number) data.get("quotaLimit")).longValue());
        studies = new Studies((Map<String, Object>) data.get("studies"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    @SuppressWarnings("unchecked")
    public static StudyServer start(int port) throws IOException {
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(DATA_FILE));
        StudyServer server = new StudyServer(data, port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The server's base URL, ending with a slash. */
    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public String user() {
        return user;
    }

    public String password() {
        return password;
    }

    /** The results sent for a study, each as its JSON object. */
    public synchronized List<Map<String, Object>> results(String studyId) {
        return new ArrayList<>(results.getOrDefault(studyId, List.of()));
    }

    public static void main(String[] args) throws IOException {
        StudyServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Study server at " + server.url() + " (user " + server.user() + ", password "
                + server.password() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!authorized(exchange)) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"study server\"");
                send(exchange, 401, error("unauthorized"));
            } else {
                route(exchange);
            }
        } catch (IllegalArgumentException | ClassCastException e) {
            send(exchange, 400, error("bad request: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private boolean authorized(HttpExchange exchange) {
        String expected = "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        return expected.equals(exchange.getRequestHeaders().getFirst("Authorization"));
    }

    @SuppressWarnings("unchecked")
    private void route(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String route = exchange.getRequestMethod() + " " + path[0]
                + (path.length > 1 ? "/*" : "") + (path.length > 2 ? "/" + path[2] : "");
        switch (route) {
            case "GET languages" -> send(exchange, 200, languages);
            case "GET appointments" -> {
                List<Object> free = new ArrayList<>();
                appointments.freeSlots().forEach((id, date) -> free.add(appointment(id, date, null)));
                send(exchange, 200, free);
            }
            case "POST appointments/*/booking" -> {
                Map<String, Object> data = (Map<String, Object>) Json.parse(body(exchange));
                boolean booked = appointments.book(Integer.parseInt(path[1]), text(data, "personId"),
                        text(data, "personFirstLanguage"), text(data, "personGender"));
                send(exchange, booked ? 200 : 409, booked ? success() : error("slot not free or person already booked"));
            }
            case "GET persons/*/appointment" -> {
                Appointments.Booking booking = appointments.booking(path[1]);
                if (booking == null) send(exchange, 404, error("no booking"));
                else send(exchange, 200, appointment(booking.slotId(), booking.date(), "pending"));
            }
            case "DELETE persons/*/appointment" -> {
                if (appointments.cancel(path[1])) send(exchange, 200, success());
                else send(exchange, 404, error("no booking"));
            }
            case "GET quota" -> send(exchange, 200, Map.of("quotaExhausted",
                    appointments.quotaExhausted(query.getOrDefault("language", ""), query.getOrDefault("gender", ""))));
            case "GET studies/*" -> {
                Map<String, Object> study = studies.study(path[1], query.getOrDefault("language", ""), url());
                if (study == null) send(exchange, 404, error("no such study"));
                else send(exchange, 200, study);
            }
            case "POST studies/*/results" -> {
                Map<String, Object> result = (Map<String, Object>) Json.parse(body(exchange));
                synchronized (this) {
                    results.computeIfAbsent(path[1], k -> new ArrayList<>()).add(result);
                }
                send(exchange, 200, success());
            }
            case "GET audio/*" -> {
                byte[] file = studies.audio(path[1]);
                if (file == null) {
                    send(exchange, 404, error("no such file"));
                } else {
                    exchange.getResponseHeaders().set("Content-Type", "audio/wav");
                    exchange.sendResponseHeaders(200, file.length);
                    exchange.getResponseBody().write(file);
                }
            }
            default -> send(exchange, 404, error("not found"));
        }
    }

    private static Map<String, Object> appointment(int id, OffsetDateTime date, String status) {
        Map<String, Object> appointment = new LinkedHashMap<>();
        appointment.put("id", id);
        appointment.put("date", date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        appointment.put("status", status);
        return appointment;
    }

    private static Map<String, Object> success() {
        return Map.of("success", true);
    }

    private static Map<String, Object> error(String message) {
        return Map.of("error", message);
    }

    private static String text(Map<String, Object> data, String key) {
        if (!(data.get(key) instanceof String value)) throw new IllegalArgumentException(key + " missing");
        return value;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, Object json) throws IOException {
        byte[] body = Json.write(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
    }
}
