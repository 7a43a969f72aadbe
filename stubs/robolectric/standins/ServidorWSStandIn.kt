// Stand-in for the app's web services (OpenWeatherMap weather and forecast/daily, ipgeolocation timezone,
// currencylayer convert, ip-api json and ipify), which can't be reached from here: a small HTTP server on
// 127.0.0.1 (the JDK's com.sun.net.httpserver) serving just the paths and JSON fields the app reads.
// Every answer is computed from the request and the server's own small tables: weather from a city's
// climate, units and language; the clock from the city's zone through java.time; currency from a rate
// table; IP data from an address table; the public IP is the caller's address. No key is asked for.
// apuntar() starts it once and points the app's setting (ServidorWS.PROPIEDAD) at it.
package standins

import com.calretor.cajaherramientas.conexion_ws.ServidorWS
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.Normalizer
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.math.roundToInt

object ServidorWSStandIn {

    /** A city: name, country, zone, and its climate (°C, humidity %, clouds %, index into CIELOS). */
    class Ciudad(val nombre: String, val pais: String, val codigo: String, val region: String, val lat: Double,
                 val lon: Double, val zona: String, val temp: Double, val humedad: Int, val nubes: Int, val cielo: Int)

    /** A sky: OWM main, description in Spanish and English, icon number. */
    class Cielo(val main: String, val es: String, val en: String, val icono: String)

    val CIUDADES = listOf(
        Ciudad("Madrid", "Spain", "ES", "Madrid", 40.4168, -3.7038, "Europe/Madrid", 24.0, 40, 20, 1),
        Ciudad("Barcelona", "Spain", "ES", "Catalonia", 41.3874, 2.1686, "Europe/Madrid", 21.0, 65, 40, 2),
        Ciudad("Sevilla", "Spain", "ES", "Andalusia", 37.3891, -5.9845, "Europe/Madrid", 29.0, 35, 0, 0),
        Ciudad("Paris", "France", "FR", "Ile-de-France", 48.8566, 2.3522, "Europe/Paris", 17.0, 70, 75, 3),
        Ciudad("London", "United Kingdom", "GB", "England", 51.5072, -0.1276, "Europe/London", 14.0, 80, 90, 4),
        Ciudad("New York", "United States", "US", "New York", 40.7128, -74.006, "America/New_York", 19.0, 60, 40, 2),
        Ciudad("Ashburn", "United States", "US", "Virginia", 39.0438, -77.4874, "America/New_York", 18.0, 62, 30, 1),
        Ciudad("Tokyo", "Japan", "JP", "Tokyo", 35.6762, 139.6503, "Asia/Tokyo", 22.0, 72, 60, 5),
        Ciudad("Sydney", "Australia", "AU", "New South Wales", -33.8688, 151.2093, "Australia/Sydney", 16.0, 58, 25, 1),
        Ciudad("Buenos Aires", "Argentina", "AR", "Buenos Aires", -34.6037, -58.3816, "America/Argentina/Buenos_Aires", 12.0, 75, 50, 3)
    )

    val CIELOS = listOf(
        Cielo("Clear", "cielo claro", "clear sky", "01"),
        Cielo("Clouds", "algo de nubes", "few clouds", "02"),
        Cielo("Clouds", "nubes dispersas", "scattered clouds", "03"),
        Cielo("Clouds", "muy nuboso", "broken clouds", "04"),
        Cielo("Rain", "lluvia ligera", "light rain", "10"),
        Cielo("Rain", "lluvia moderada", "moderate rain", "09")
    )

    /** Units of each currency per US dollar. The Croatian kuna (HRK) is not quoted: Croatia took the euro in 2023. */
    val CAMBIOS = mapOf(
        "USD" to 1.0, "EUR" to 0.92, "GBP" to 0.79, "JPY" to 155.0, "CHF" to 0.90, "AUD" to 1.52, "CAD" to 1.37,
        "CNY" to 7.24, "ARS" to 880.0, "BRL" to 5.10, "MXN" to 17.0, "SEK" to 10.8, "NOK" to 10.9, "DKK" to 6.87,
        "PLN" to 3.95, "CZK" to 22.8, "HUF" to 360.0, "RON" to 4.58, "BGN" to 1.80, "ISK" to 139.0,
        "RUB" to 91.0, "TRY" to 32.2, "INR" to 83.4, "IDR" to 16200.0, "KRW" to 1370.0, "HKD" to 7.81, "SGD" to 1.35,
        "TWD" to 32.3, "THB" to 36.7, "MYR" to 4.72, "PHP" to 58.0, "NZD" to 1.66, "ILS" to 3.71, "ZAR" to 18.4,
        "MAD" to 10.0, "DZD" to 134.5
    )

    /** An address: IP, host names, city (from CIUDADES), ISP, organisation, AS name. */
    class Direccion(val ip: String, val nombres: List<String>, val ciudad: String, val isp: String, val org: String, val asname: String)

    val DIRECCIONES = listOf(
        Direccion("8.8.8.8", listOf("dns.google"), "Ashburn", "Google LLC", "Google Public DNS", "GOOGLE"),
        Direccion("1.1.1.1", listOf("one.one.one.one"), "Sydney", "Cloudflare, Inc", "APNIC and Cloudflare DNS Resolver project", "CLOUDFLARENET"),
        Direccion("80.58.61.250", listOf("dns1.telefonica.es"), "Madrid", "Telefonica de Espana SAU", "RIMA", "TELEFONICA_DE_ESPANA"),
        Direccion("212.58.244.22", listOf("www.bbc.co.uk"), "London", "BBC", "BBC Online", "BBC"),
        Direccion("210.140.92.183", listOf("www.pixiv.net"), "Tokyo", "IDC Frontier Inc.", "IDCF", "IDCF")
    )

    private var servidor: HttpServer? = null

    /** Starts the server once (127.0.0.1, a free port), points the app's setting at it and returns its URL. */
    @Synchronized
    fun apuntar(): String {
        val s = servidor ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
            it.createContext("/") { ex -> responder(ex) }
            it.executor = Executors.newCachedThreadPool { r -> Thread(r, "ServidorWSStandIn").apply { isDaemon = true } }
            it.start()
            servidor = it
        }
        val url = "http://127.0.0.1:${s.address.port}"
        System.setProperty(ServidorWS.PROPIEDAD, url)
        return url
    }

    private fun responder(ex: HttpExchange) {
        val ruta = ex.requestURI.rawPath
        val q = parametros(ex.requestURI.rawQuery)
        val (codigo, cuerpo, tipo) = try {
            when {
                ruta == "/" -> Triple(200, ex.remoteAddress.address.hostAddress, "text/plain")
                ruta == "/data/2.5/weather" -> json(tiempo(q))
                ruta == "/data/2.5/forecast/daily" -> json(prevision(q))
                ruta == "/timezone" -> json(hora(q))
                ruta == "/convert" -> json(200 to cambio(q))
                ruta.startsWith("/json/") -> json(200 to infoIP(URLDecoder.decode(ruta.removePrefix("/json/"), "UTF-8"), q["fields"]))
                else -> json(404 to JsonObject().apply { addProperty("message", "not found") })
            }
        } catch (e: Exception) {
            json(400 to JsonObject().apply { addProperty("message", e.toString()) })
        }
        val bytes = cuerpo.toByteArray()
        ex.responseHeaders.add("Content-Type", "$tipo; charset=utf-8")
        ex.sendResponseHeaders(codigo, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun json(r: Pair<Int, JsonElement>) = Triple(r.first, r.second.toString(), "application/json")

    private fun parametros(query: String?): Map<String, String> =
        query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            val k = if (i < 0) it else it.substring(0, i)
            URLDecoder.decode(k, "UTF-8") to (if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8"))
        }

    private fun llano(s: String) =
        Normalizer.normalize(s.trim(), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase(Locale.ROOT)

    /** "city" or "city,CC" (the weather's q and the clock's location). */
    private fun buscarCiudad(texto: String?): Ciudad? {
        // OpenWeatherMap's q also accepts "city,state,country", but here the second part is always
        // read as the country code, so "New York,NY,US" finds no city and gets the 404.
        val partes = texto.orEmpty().split(',').map { llano(it) }
        val codigo = partes.getOrNull(1)?.takeIf { it.isNotEmpty() }
        return CIUDADES.firstOrNull { llano(it.nombre) == partes[0] && (codigo == null || llano(it.codigo) == codigo) }
    }

    private fun noEncontrada() = 404 to JsonObject().apply {
        addProperty("cod", "404"); addProperty("message", "city not found")
    }

    private fun grados(celsius: Double, units: String?): Double = when (units) {
        "metric" -> celsius
        "imperial" -> celsius * 9 / 5 + 32
        else -> celsius + 273.15
    }

    private fun redondeo(x: Double) = (x * 100).roundToInt() / 100.0

    private fun cielo(c: Cielo, lang: String?, noche: Boolean) = JsonObject().apply {
        addProperty("main", c.main)
        // OpenWeatherMap translates the description into many languages; here only "es" gives
        // Spanish, and any other lang, or none, gives English.
        addProperty("description", if (lang == "es") c.es else c.en)
        addProperty("icon", c.icono + if (noche) "n" else "d")
    }

    private fun tiempo(q: Map<String, String>): Pair<Int, JsonElement> {
        val c = buscarCiudad(q["q"]) ?: return noEncontrada()
        val ahora = ZonedDateTime.now(ZoneId.of(c.zona))
        val noche = ahora.hour < 7 || ahora.hour >= 21
        // Warmest at 15:00, coldest at 03:00.
        val temp = c.temp + 4 * Math.cos((ahora.hour - 15) * Math.PI / 12)
        return 200 to JsonObject().apply {
            addProperty("cod", 200)
            addProperty("name", c.nombre)
            addProperty("dt", ahora.toEpochSecond())
            add("sys", JsonObject().apply { addProperty("country", c.codigo) })
            add("clouds", JsonObject().apply { addProperty("all", c.nubes) })
            add("main", JsonObject().apply {
                addProperty("temp", redondeo(grados(temp, q["units"])))
                addProperty("feels_like", redondeo(grados(temp - 1, q["units"])))
                addProperty("temp_min", redondeo(grados(c.temp - 4, q["units"])))
                addProperty("temp_max", redondeo(grados(c.temp + 4, q["units"])))
                addProperty("humidity", c.humedad)
            })
            add("weather", JsonArray().apply { add(cielo(CIELOS[c.cielo], q["lang"], noche)) })
        }
    }

    private fun prevision(q: Map<String, String>): Pair<Int, JsonElement> {
        val c = buscarCiudad(q["q"]) ?: return noEncontrada()
        val dias = q["cnt"]?.toIntOrNull()?.coerceIn(1, 16) ?: 7
        val mediodia = ZonedDateTime.now(ZoneId.of(c.zona)).with(LocalTime.NOON)
        val lista = JsonArray()
        for (i in 0 until dias) {
            // Each day drifts from the city's climate by a few degrees, the sky changing with it.
            val dia = c.temp + listOf(0, 2, -1, 3, -2, 1, -3)[i % 7]
            lista.add(JsonObject().apply {
                addProperty("dt", mediodia.plusDays(i.toLong()).toEpochSecond())
                addProperty("humidity", (c.humedad + 3 * i) % 100)
                add("temp", JsonObject().apply {
                    addProperty("day", redondeo(grados(dia, q["units"])))
                    addProperty("min", redondeo(grados(dia - 6, q["units"])))
                    addProperty("max", redondeo(grados(dia + 3, q["units"])))
                })
                add("weather", JsonArray().apply { add(cielo(CIELOS[(c.cielo + i) % CIELOS.size], q["lang"], false)) })
            })
        }
        return 200 to JsonObject().apply {
            addProperty("cod", "200")
            add("city", JsonObject().apply { addProperty("name", c.nombre); addProperty("country", c.codigo) })
            addProperty("cnt", dias)
            add("list", lista)
        }
    }

    private fun hora(q: Map<String, String>): Pair<Int, JsonElement> {
        val c = buscarCiudad(q["location"]) ?: return 404 to JsonObject().apply {
            addProperty("message", "Provided location '${q["location"]}' is not supported.")
        }
        val zona = ZoneId.of(c.zona)
        val ahora = ZonedDateTime.now(zona)
        val reglas = zona.rules
        val instante = Instant.now()
        return 200 to JsonObject().apply {
            add("geo", JsonObject().apply {
                addProperty("location", q["location"])
                addProperty("country", c.pais)
                addProperty("state", c.region)
                addProperty("city", c.nombre)
                addProperty("latitude", c.lat)
                addProperty("longitude", c.lon)
            })
            addProperty("timezone", c.zona)
            addProperty("timezone_offset", reglas.getStandardOffset(instante).totalSeconds / 3600)
            addProperty("timezone_offset_with_dst", reglas.getOffset(instante).totalSeconds / 3600)
            addProperty("time_24", ahora.format(DateTimeFormatter.ofPattern("HH:mm:ss")))
            addProperty("time_12", ahora.format(DateTimeFormatter.ofPattern("hh:mm:ss a", Locale.US)))
        }
    }

    private fun cambio(q: Map<String, String>): JsonElement {
        val desde = q["from"].orEmpty().uppercase(Locale.ROOT)
        val hacia = q["to"].orEmpty().uppercase(Locale.ROOT)
        val cantidad = q["amount"]?.replace(',', '.')?.toDoubleOrNull()
        fun error(codigo: Int, tipo: String) = JsonObject().apply {
            addProperty("success", false)
            add("error", JsonObject().apply { addProperty("code", codigo); addProperty("type", tipo) })
        }
        val rDesde = CAMBIOS[desde] ?: return error(401, "invalid_from_currency")
        val rHacia = CAMBIOS[hacia] ?: return error(402, "invalid_to_currency")
        if (cantidad == null) return error(403, "invalid_conversion_amount")
        // The quote comes from the fixed CAMBIOS table, so a pair always gives the same rate (EUR
        // to JPY is 155 / 0.92 ≈ 168.48), whereas currencylayer quotes current rates; the
        // timestamp is still the time of the request.
        val cotizacion = rHacia / rDesde
        return JsonObject().apply {
            addProperty("success", true)
            add("query", JsonObject().apply {
                addProperty("from", desde); addProperty("to", hacia); addProperty("amount", cantidad)
            })
            add("info", JsonObject().apply {
                addProperty("timestamp", Instant.now().epochSecond); addProperty("quote", cotizacion)
            })
            addProperty("result", cantidad * cotizacion)
        }
    }

    private fun infoIP(consulta: String, campos: String?): JsonElement {
        // ip-api answers for any public address or resolvable host, but here only the IPs and host
        // names in DIRECCIONES succeed, and everything else gets status fail with "private range"
        // or "invalid query".
        val d = DIRECCIONES.firstOrNull { it.ip == consulta || consulta.lowercase(Locale.ROOT) in it.nombres }
        val c = d?.let { dir -> CIUDADES.first { it.nombre == dir.ciudad } }
        val todo = JsonObject()
        if (d == null || c == null) {
            val ipv4 = Regex("(\\d{1,3})\\.(\\d{1,3})\\.\\d{1,3}\\.\\d{1,3}").matchEntire(consulta)
            val privada = ipv4 != null && ipv4.groupValues[1].toInt().let { a ->
                a == 10 || a == 127 || (a == 192 && ipv4.groupValues[2] == "168") ||
                    (a == 172 && ipv4.groupValues[2].toInt() in 16..31)
            }
            todo.addProperty("status", "fail")
            todo.addProperty("message", if (privada) "private range" else "invalid query")
        } else {
            todo.addProperty("status", "success")
            todo.addProperty("country", c.pais)
            todo.addProperty("countryCode", c.codigo)
            todo.addProperty("region", c.region.take(2).uppercase(Locale.ROOT))
            todo.addProperty("regionName", c.region)
            todo.addProperty("city", c.nombre)
            todo.addProperty("zip", "")
            todo.addProperty("lat", c.lat)
            todo.addProperty("lon", c.lon)
            todo.addProperty("timezone", c.zona)
            todo.addProperty("isp", d.isp)
            todo.addProperty("org", d.org)
            todo.addProperty("asname", d.asname)
        }
        todo.addProperty("query", consulta)
        // Like the real service, only the fields asked for (status and message always) are sent.
        val pedidos = campos?.split(',')?.map { it.trim() }?.toSet()
        val respuesta = JsonObject()
        for ((k, v) in todo.entrySet())
            if (pedidos == null || k in pedidos || k == "status" || k == "message") respuesta.add(k, v)
        return respuesta
    }
}
