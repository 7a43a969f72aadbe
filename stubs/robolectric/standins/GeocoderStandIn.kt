// Stand-in for the platform Geocoder, which has no backend under Robolectric: a Robolectric shadow
// that answers both lookups from a small table of places. A name lookup takes "city" or
// "city, country" (comma or newline between, country by name or ISO code); a position lookup gives
// the nearest place within 50 km. Registered for every run in robolectric.properties.
package standins

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.text.Normalizer
import java.util.Locale

@Implements(Geocoder::class)
class GeocoderStandIn {
    class Lugar(val ciudad: String, val region: String, val pais: String, val codigo: String, val lat: Double, val lon: Double)

    companion object {
        val LUGARES = listOf(
            Lugar("Madrid", "Comunidad de Madrid", "España", "ES", 40.4168, -3.7038),
            Lugar("Barcelona", "Cataluña", "España", "ES", 41.3874, 2.1686),
            Lugar("Sevilla", "Andalucía", "España", "ES", 37.3891, -5.9845),
            Lugar("Paris", "Île-de-France", "Francia", "FR", 48.8566, 2.3522),
            Lugar("London", "England", "Reino Unido", "GB", 51.5072, -0.1276),
            Lugar("New York", "New York", "Estados Unidos", "US", 40.7128, -74.0060),
            Lugar("Ashburn", "Virginia", "Estados Unidos", "US", 39.0438, -77.4874),
            Lugar("Tokyo", "Tokyo", "Japón", "JP", 35.6762, 139.6503),
            Lugar("Sydney", "New South Wales", "Australia", "AU", -33.8688, 151.2093),
            Lugar("Buenos Aires", "Buenos Aires", "Argentina", "AR", -34.6037, -58.3816),
            Lugar("Ushuaia", "Tierra del Fuego", "Argentina", "AR", -54.8019, -68.3030)
        )

        private fun llano(s: String) =
            Normalizer.normalize(s.trim(), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase(Locale.ROOT)

        private fun direccion(l: Lugar) = Address(Locale.getDefault()).apply {
            locality = l.ciudad
            adminArea = l.region
            countryName = l.pais
            countryCode = l.codigo
            latitude = l.lat
            longitude = l.lon
            setAddressLine(0, "${l.ciudad}, ${l.region}, ${l.pais}")
        }
    }

    /**
     * The platform Geocoder throws IllegalArgumentException for a latitude outside -90..90 or a
     * longitude outside -180..180, but this stub accepts any values and returns only places within
     * 50 km, often none.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val resultado = FloatArray(1)
        return LUGARES.map { l ->
            android.location.Location.distanceBetween(latitude, longitude, l.lat, l.lon, resultado)
            l to resultado[0]
        }.filter { it.second <= 50_000f }.sortedBy { it.second }.take(maxResults).map { direccion(it.first) }
    }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
        val partes = locationName.split(',', '\n').map { llano(it) }.filter { it.isNotEmpty() }
        if (partes.isEmpty()) return emptyList()
        val pais = partes.getOrNull(1)
        return LUGARES.filter { l ->
            llano(l.ciudad) == partes[0] && (pais == null || pais == llano(l.pais) || pais == llano(l.codigo))
        }.take(maxResults).map { direccion(it) }
    }
}
