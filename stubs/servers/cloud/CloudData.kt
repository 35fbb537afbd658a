// Part of the stand-in cloud (CloudStandIn.kt): what the cloud keeps. It starts with the sites, modules, users,
// installers, plans and countries of a small installation (reset()), and every call the app makes reads and
// changes it. Payments stay unpaid: only a test's own call (acceptPayments) lets a purchase through.
package cloud

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.TimeUnit

class CloudData {
    /** The sites as the cloud answers them (V5Site JSON): name is the site ID, email the master's e-mail. */
    val sites = ArrayList<JsonObject>()
    /** Modules that reported to the cloud but belong to no site yet, by panel serial. */
    val freeModules = HashMap<String, JsonArray>()
    val installers = HashMap<String, Installer>()
    /** Push registrations of a device for a site, by "site ID|e-mail|push token". */
    val pushRegistrations = HashMap<String, JsonObject>()
    /** The devices that synced their push token (their last push sync), by push token. */
    val pushDevices = HashMap<String, JsonObject>()
    /** What the master set for each panel user of a site (master_settings by user id), by "site ID|e-mail". */
    val pushUsers = HashMap<String, HashMap<Int, JsonObject>>()
    val customers = HashMap<String, JsonObject>()
    val invoices = ArrayList<Invoice>()
    val countries = JsonArray()
    val plans = JsonObject()
    val validVatNumbers = HashMap<String, Pair<String, String>>()
    val translations = HashMap<String, Map<String, String>>()
    var latestAppVersion = "1.0.12"
    var mustUpgrade = false
    var globalMessage: String? = null
    /** The IP150 firmware the upgrade file offers; null turns the upgrade prompt feature off. */
    var ipModuleFirmware: String? = null
    var paymentsAccepted = false
        private set
    /** The panic phone verification codes the cloud sent, by verification key. */
    val verificationCodes = HashMap<String, String>()
    /** Doorbell recordings (DoorbellRecording JSON) and their media files by name, which the doorbell stand-in adds. */
    val recordings = ArrayList<JsonObject>()
    val media = HashMap<String, ByteArray>()
    /** The pictures of sites and areas (their media file names), by "SITE TOKEN/site" or "SITE TOKEN/area index". */
    val siteImages = HashMap<String, String>()
    /** Each doorbell's last snapshot (its media URI), by "SITE TOKEN|SERIAL": a doorbell uploads one as it joins a site and with each event. */
    val thumbnails = HashMap<String, String>()
    /** Firmware upgrades the upgrade service runs, by the serial of the module or panel upgraded. */
    val upgrades = HashMap<String, Upgrade>()

    class Installer(val email: String, var password: String, var emailVerified: Boolean, val name: String, val phone: String) {
        var token: String? = null
        var tokenExpiration = 0L
        val panels = HashSet<String>()
    }

    /** An upgrade to [version] that takes [UPGRADE_MILLIS] from its start; a module has it once it ends. */
    class Upgrade(val version: String?, val started: Long = System.currentTimeMillis()) {
        val progress get() = ((System.currentTimeMillis() - started) * 100 / UPGRADE_MILLIS).coerceAtMost(100).toInt()
    }

    class Invoice(val id: String, val number: String, val name: String, val siteToken: String, val amount: Double, val createDate: String, val planText: String)

    init {
        reset()
    }

    /** The installation every run starts with. */
    @Synchronized
    fun reset() {
        sites.clear(); freeModules.clear(); installers.clear(); pushRegistrations.clear(); pushDevices.clear(); pushUsers.clear()
        customers.clear(); invoices.clear(); upgrades.clear(); verificationCodes.clear(); recordings.clear(); media.clear(); siteImages.clear(); thumbnails.clear()
        paymentsAccepted = false; ipModuleFirmware = null; mustUpgrade = false; latestAppVersion = "1.0.12"; globalMessage = null
        addSite("home", "owner@example.com", "HOME01", panel.PanelStandIn.PANEL_SERIAL, daysLeft = 120,
            module = module("IP150", panel.PanelStandIn.MODULE_SERIAL, panel.PanelStandIn.PANEL_SERIAL, panel.PanelStandIn.port))
        addSite("cottage", "owner@example.com", "COTT02", "21004321", daysLeft = 0,
            module = module("IP150", "71000002", "21004321", 0))
        freeModules["21005678"] = JsonArray().apply { add(module("IP150", "71000003", "21005678", 0)) }
        installers["installer@example.com"] = Installer("installer@example.com", "secret1", true, "Alarm Installers Ltd", "+1 555 0100").apply {
            panels += "21001234"
        }
        // "home"'s app users by panel user number, as the app numbers an MG5050's users (index + 2): the master, Anna,
        // and Ben, whom the master denied live view and recordings
        pushUsers["home|owner@example.com"] = hashMapOf(2 to masterSettings(true), 3 to masterSettings(true),
            4 to masterSettings(true).apply { addProperty("DB-Recordings-Live", false) })
        // "home"'s last year of cloud service, paid before (its invoice's PDF is made when asked for)
        addInvoice("HOME01", 30.0, "Cloud service, 1 year")
        countries.apply {
            while (size() > 0) remove(0)
            add(country("Germany", "DE", "+49", 19, eu = true))
            add(country("France", "FR", "+33", 20, eu = true))
            add(country("United States", "US", "+1", 0, eu = false))
        }
        plans.apply {
            add("swan_plans", JsonArray().apply { add(plan("SWAN_1Y", "Cloud service, 1 year", 30, 365)); add(plan("SWAN_2Y", "Cloud service, 2 years", 55, 730)) })
            add("premium_plans", JsonArray().apply { add(plan("PREMIUM_1Y", "Doorbell premium, 1 year", 20, 365, doorbells = 1)); add(plan("PREMIUM_2Y", "Doorbell premium, 2 years", 36, 730, doorbells = 1)) })
            add("insurance_plans", JsonArray().apply { add(plan("INSURANCE_1Y", "Doorbell insurance, 1 year", 10, 365, doorbells = 1)); add(plan("INSURANCE_2Y", "Doorbell insurance, 2 years", 18, 730, doorbells = 1)) })
            add("panel_unlock_plans", JsonArray().apply { add(plan("panel_unlock", "Panel unlock", 15, 0)) })
        }
        validVatNumbers.clear()
        validVatNumbers["DE123456789"] = "Muster GmbH" to "Hauptstr. 1, 10115 Berlin"
        translations.clear()
        translations["en"] = mapOf()
        translations["de"] = mapOf("settings" to "Einstellungen", "about" to "Über", "language" to "Sprache")
    }

    /** A test's own call: purchases from now on are paid. */
    @Synchronized
    fun acceptPayments() {
        paymentsAccepted = true
    }

    @Synchronized
    fun addSite(name: String, email: String, token: String, panelSerial: String, daysLeft: Int?, module: JsonObject?): JsonObject {
        val site = JsonObject().apply {
            addProperty("name", name)
            addProperty("label", name.replaceFirstChar { it.uppercase() })
            addProperty("email", email)
            addProperty("site_token", token)
            addProperty("panelSerial", panelSerial)
            daysLeft?.let { addProperty("daysLeft", it) }
            addProperty("paid", if ((daysLeft ?: 0) > 0) 1 else 0)
            addProperty("sitePanelStatus", 1)
            addProperty("installer_email", "installer@example.com")
            add("module", JsonArray().apply { module?.let { add(it) } })
        }
        sites += site
        return site
    }

    fun module(type: String, serial: String, panelSerial: String, port: Int) = JsonObject().apply {
        addProperty("id", serial)
        addProperty("type", type)
        addProperty("serial", serial)
        addProperty("panelSerial", panelSerial)
        addProperty("mac", "00:19:BA:" + serial.takeLast(6).chunked(2).joinToString(":"))
        addProperty("ipAddress", "127.0.0.1")
        addProperty("port", port)
        addProperty("swport", port)
        addProperty("version", "5.1.0")
        addProperty("xoraddr", xorAddress("127.0.0.1", port))
    }

    /** The module's address as the relay takes it: the hex of its XOR-PEER-ADDRESS value (IPv4, port and address XOR the magic cookie). */
    fun xorAddress(ip: String, port: Int) =
        "0001%04x%08x".format(port xor 0x2112, java.nio.ByteBuffer.wrap(java.net.InetAddress.getByName(ip).address).int xor 0x2112A442)

    /** The site's media key (32 bytes as 64 hex digits), derived from its token. */
    fun encryptionKey(siteToken: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(siteToken.uppercase().toByteArray()).joinToString("") { "%02x".format(it) }

    fun site(token: String?) = sites.firstOrNull { it.string("site_token").equals(token, ignoreCase = true) }

    fun site(name: String?, email: String?) = sites.firstOrNull {
        it.string("name").equals(name, ignoreCase = true) && it.string("email").equals(email, ignoreCase = true)
    }

    fun siteOfPanel(panelSerial: String?) = sites.firstOrNull { it.string("panelSerial") == panelSerial }

    fun modulesOf(site: JsonObject): JsonArray = site.getAsJsonArray("module")

    /** The modules of every site. */
    fun modules() = sites.flatMap { modulesOf(it).map { m -> m.asJsonObject } }

    /** A phone synced its push token: its registrations under another token (the old one it names, or its installation's)
     *  take this one. */
    fun renewPushToken(old: String?, instanceId: String?, token: String) = pushRegistrations.filterValues {
        it.string("pushToken") != token && (!old.isNullOrEmpty() && it.string("pushToken") == old || instanceId != null && it.string("instanceId") == instanceId)
    }.forEach { (key, registration) ->
        pushRegistrations.remove(key)
        registration.addProperty("pushToken", token)
        pushRegistrations["${key.substringBeforeLast('|')}|$token".lowercase()] = registration
    }

    /** The push tokens registered for a site's pushes (by its site ID): the cloud sends the site's pushes to them. */
    fun pushTokens(siteName: String) = pushRegistrations.filterKeys { it.startsWith("${siteName.lowercase()}|") }.values.mapNotNull { it.string("pushToken") }.distinct()

    fun installerOfToken(authorization: String?): Installer? {
        val token = authorization?.removePrefix("Bearer ")?.takeIf { it.isNotEmpty() } ?: return null
        return installers.values.firstOrNull { it.token == token }
    }

    fun login(installer: Installer) {
        installer.token = UUID.randomUUID().toString()
        installer.tokenExpiration = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)
    }

    fun masterSettings(all: Boolean) = JsonObject().apply {
        listOf("Alarm/Panic", "Arm/Disarm", "Troubles", "DB-Call", "DB-Recordings-Live", "DB-Events").forEach { addProperty(it, all) }
        addProperty("DB-Block-All", false)
    }

    fun addInvoice(siteToken: String, amount: Double, planText: String): Invoice {
        val number = "INV-%05d".format(invoices.size + 1)
        return Invoice(UUID.randomUUID().toString(), number, "Invoice $number", siteToken, amount, "2026-01-01T10:00:00", planText).also { invoices += it }
    }

    /** Plans by code, from all plan groups. */
    fun plan(code: String?): JsonObject? = plans.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }.firstOrNull { it.string("code") == code }

    fun country(code: String?) = countries.map { it.asJsonObject }.firstOrNull { it.string("country") == code }

    private fun plan(code: String, name: String, price: Int, days: Int, doorbells: Int? = null) = JsonObject().apply {
        addProperty("code", code)
        addProperty("name", name)
        addProperty("price", price)
        addProperty("termindays", days)
        addProperty("terminyears", days / 365)
        add("description", JsonArray().apply { add(name) })
        addProperty("enabled", true)
        doorbells?.let { addProperty("doorbellPlan", true); addProperty("numberOfDoorbells", it) }
        if (code.startsWith("INSURANCE")) addProperty("insurance", true)
    }

    private fun country(name: String, code: String, callingCode: String, vat: Int, eu: Boolean) = JsonObject().apply {
        addProperty("country_name", name)
        addProperty("country", code)
        addProperty("calling_code", callingCode)
        addProperty("vat", vat)
        add("tag", JsonArray().apply { if (eu) add("EU") })
    }
}

const val UPGRADE_MILLIS = 10_000L

fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

fun JsonObject.int(name: String): Int? = get(name)?.takeIf { !it.isJsonNull }?.asInt

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (key, value) ->
        when (value) {
            null -> add(key, null)
            is JsonElement -> add(key, value)
            is Number -> addProperty(key, value)
            is Boolean -> addProperty(key, value)
            is Collection<*> -> add(key, JsonParser.parseString(com.google.gson.Gson().toJson(value)))
            else -> addProperty(key, value.toString())
        }
    }
}
