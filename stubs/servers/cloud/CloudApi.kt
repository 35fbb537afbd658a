// Part of the stand-in cloud (CloudStandIn.kt): the endpoints the app calls, by host and path, each answered
// from and into CloudData. The v6 API (api.beta/api.staging) answers only callers that show the app's client
// certificate; installer calls need the bearer token of an installer login.
package cloud

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

object CloudApi {
    private val V6 = setOf("api.beta.alarm-cloud.example", "api.staging.alarm-cloud.example")
    private val data get() = CloudStandIn.data

    fun answer(call: Call): Reply = synchronized(data) {
        if (call.host in V6 && !call.clientCertificate) return Reply.json(403, jsonOf("detail" to "client certificate required"))
        val path = call.path.removePrefix("/")
        when (call.host) {
            in V6 -> v6(call, path)
            "api.alarm-cloud.example" -> when {
                path.startsWith("v1/push/") || path == "v3/push/sync" -> push(call, path.substringAfterLast("push/"))
                path == "v1/installerInfo" -> installerInfo(call)
                else -> null
            }
            "api.alarmcloud.example" -> swan(call, path)
            "files.alarm-cloud.example" -> if (path.startsWith("media/")) data.media[path.removePrefix("media/")]?.let { Reply(200, it, "application/octet-stream") } else files(path)
            "upgrade.alarm-cloud.example", "upgrade.example", "firmware.service.example", "firmware-service.example", "upgrades.example" -> firmware(call, path)
            "translations.service.example" -> translation(call, path)
            "migration.alarmcloud.example" -> if (path == "v1/migration_upgrade" && call.json().string("email") != null) Reply.json(jsonOf("success" to true)) else null
            "ec.europa.eu" -> vat(call)
            PaymentGateway.HOST -> PaymentGateway.answer(call)
            else -> null
        } ?: Reply.json(404, jsonOf("error" to "no such endpoint: ${call.method} ${call.host}/$path"))
    }

    // ---- v6 (Retrofit ApiV6Service) ----

    private fun v6(call: Call, path: String): Reply? = when {
        path == "v6/appVersion" -> Reply.json(jsonOf("latestVersion" to data.latestAppVersion, "mustUpgrade" to data.mustUpgrade,
            "upgradeAvailable" to (call.param("version") != data.latestAppVersion)))
        path == "v6/site" && call.method == "GET" -> {
            val site = call.param("site_token")?.let { data.site(it) }
                ?: call.param("panel_sn")?.let { data.siteOfPanel(it) }
                ?: data.site(call.param("name"), call.param("email"))
            // a site it doesn't know comes back as a record with an empty token, which the app reads as "no such site"
            Reply.json(jsonOf("site" to JsonArray().apply { add(site ?: jsonOf("site_token" to "")) }))
        }
        path == "v6/site" -> {
            val body = call.json()
            val site = data.site(body.string("site_token")) ?: return Reply.json(404, jsonOf("msg" to "site not found"))
            when {
                body.has("name") -> if (data.site(body.string("name"), site.string("email")) != null) Reply.json(409, jsonOf("msg" to "site ID in use"))
                    else { site.addProperty("name", body.string("name")); Reply.json(jsonOf("msg" to "updated")) }
                body.has("email") -> { site.addProperty("email", body.string("email")); Reply.json(jsonOf("msg" to "updated")) }
                else -> Reply.json(400, jsonOf("msg" to "nothing to update"))
            }
        }
        path == "v6/xoraddr" -> data.modules()
            .firstOrNull { it.string("serial") == call.param("module_sn") }
            ?.let { Reply.json(jsonOf("xoraddr" to it.string("xoraddr"))) } ?: Reply.json(404, jsonOf("xoraddr" to null))
        path == "v6/enc-key" -> data.site(call.param("site_token"))
            ?.let { Reply.json(jsonOf("enc_key" to data.encryptionKey(it.string("site_token")!!))) }
        path.startsWith("v6/site_area_images/") -> siteImages(call, path.removePrefix("v6/site_area_images/"))
        path.startsWith("v6/installer/") || path == "v6/module" -> installer(call, path)
        path.startsWith("v6/billing/") -> billing(call, path.removePrefix("v6/billing/"))
        path == "v6/invoices" -> Reply.json(JsonArray().apply {
            data.invoices.filter { it.siteToken.equals(call.param("site_token"), true) }.forEach {
                add(jsonOf("id" to it.id, "invoice_id" to it.id, "invoice_number" to it.number, "invoice_name" to it.name,
                    "amount" to it.amount, "plan_text" to it.planText, "create_date" to it.createDate, "sent" to "yes"))
            }
        })
        path == "v6/invoice" -> data.invoices.firstOrNull { it.id == call.param("invoice_id") }?.let { Reply(200, pdf(it), "application/pdf") }
        path == "videos" || path == "trash" || path.startsWith("last-thumbnail/") -> recordings(call, path)
        else -> null
    }

    private fun installer(call: Call, path: String): Reply? {
        if (path == "v6/installer/login") {
            val body = call.json()
            val installer = data.installers[body.string("email")?.lowercase()] ?: return Reply.json(400, jsonOf("detail" to "installer not found"))
            if (installer.password != body.string("password")) return Reply.json(401, jsonOf("detail" to "invalid credentials"))
            data.login(installer)
            return Reply.json(jsonOf("access_token" to installer.token, "token_type" to "bearer", "email_verified" to installer.emailVerified))
        }
        val authorization = call.headers["authorization"]
        if (authorization.isNullOrEmpty()) return Reply.json(400, jsonOf("detail" to "no token"))
        val installer = data.installerOfToken(authorization) ?: return Reply.json(403, jsonOf("detail" to "invalid token"))
        if (installer.tokenExpiration < System.currentTimeMillis()) return Reply.json(401, jsonOf("detail" to "token expired"))
        val body = call.json()
        return when (path) {
            "v6/installer/verify" -> Reply.json(jsonOf("token_expiration" to installer.tokenExpiration, "verified" to true, "email_verified" to installer.emailVerified))
            "v6/installer/assignPanel", "v6/installer/unassignPanel" -> {
                val site = data.site(body.string("site_token")) ?: return Reply.json(jsonOf("c" to 0))
                val serial = body.string("panel_sn")
                if (path.endsWith("assignPanel") && !path.endsWith("unassignPanel")) {
                    if (data.siteOfPanel(serial) != null) return Reply.json(jsonOf("c" to 2))
                    site.addProperty("panelSerial", serial)
                    data.freeModules.remove(serial)?.let { site.add("module", it) }
                    installer.panels += serial!!
                } else {
                    site.addProperty("panelSerial", "")
                    site.add("module", JsonArray())
                }
                Reply.json(jsonOf("c" to 1))
            }
            "v6/installer/site" -> {
                val serial = body.string("panelserial")
                if (data.siteOfPanel(serial) != null || data.site(body.string("name"), body.string("email")) != null) {
                    Reply.json(jsonOf("success" to false, "status" to "site exists"))
                } else {
                    val site = data.addSite(body.string("name")!!, body.string("email")!!, body.string("site_token")!!.uppercase(), serial!!, 30, null)
                    site.addProperty("installer_email", installer.email)
                    data.freeModules.remove(serial)?.let { site.add("module", it) }
                    installer.panels += serial
                    Reply.json(jsonOf("success" to true, "status" to "ok"))
                }
            }
            "v6/module" -> {
                val serial = call.param("dev_sn")
                if (serial != null) {
                    val owner = data.sites.firstOrNull { s -> data.modulesOf(s).any { it.asJsonObject.string("serial") == serial } }
                    when (call.method) {
                        "DELETE" -> {
                            owner?.let { s -> data.modulesOf(s).removeAll { it.asJsonObject.string("serial") == serial } }
                            Reply.json(jsonOf("status" to if (owner != null) "ok" else "not found", "sites_updated_count" to if (owner != null) 1 else 0,
                                "deleted_count" to if (owner != null) 1 else 0, "deleted_id" to serial))
                        }
                        // 101: free to add, 201: already in a site (the app's add-doorbell codes)
                        else -> Reply.json(jsonOf("device_found" to true, "code" to if (owner != null) 201 else 101))
                    }
                } else {
                    val panelSerial = call.param("panel_sn")
                    val site = data.siteOfPanel(panelSerial)
                    val modules = site?.let { data.modulesOf(it) } ?: data.freeModules[panelSerial] ?: JsonArray()
                    Reply.json(jsonOf("site_token" to (site?.string("site_token") ?: newToken()), "modules" to modules, "inSite" to (site != null)))
                }
            }
            else -> null
        }
    }

    private fun billing(call: Call, path: String): Reply? {
        val body = call.json()
        return when (path) {
            "plans" -> data.site(call.param("site_token"))?.let {
                Reply.json(jsonOf("data" to jsonOf("plans" to data.plans, "announcement" to "", "error" to JsonArray(), "meta" to jsonOf("code" to 1))))
            } ?: Reply.json(404, jsonOf("data" to null, "error" to listOf("site not found")))
            "customer" -> customer(body, listOf("firstname", "lastname", "address1", "city", "zip_code", "country"))
            "preview" -> {
                val plans = body.getAsJsonArray("plans")?.mapNotNull { data.plan(it.asString) } ?: emptyList()
                if (plans.isEmpty()) return Reply.json(400, jsonOf("error" to listOf("no plans")))
                val vatRate = vatRate(body.string("customerid"))
                val net = plans.sumOf { it.int("price")!!.toDouble() }
                val discount = if (body.get("discount")?.asBoolean == true && plans.size > 1) cents(net * 0.1) else 0.0
                val vat = cents((net - discount) * vatRate / 100)
                Reply.json(jsonOf("data" to jsonOf("plans" to JsonArray().apply { plans.forEach { add(it) } }, "vatRate" to vatRate,
                    "totalVat" to vat, "totalVatExcluded" to (net - discount).toInt(), "total" to cents(net - discount + vat), "total_discount" to discount),
                    "error" to JsonArray(), "meta" to jsonOf("code" to 1)))
            }
            "purchase" -> {
                val site = data.site(body.string("site_token")) ?: return Reply.json(404, jsonOf("error" to listOf("site not found")))
                val plans = body.getAsJsonArray("plans")?.mapNotNull { data.plan(it.asString) } ?: emptyList()
                if (!data.paymentsAccepted || plans.isEmpty() || !data.customers.containsKey(body.string("customerid"))) {
                    return Reply.json(jsonOf("error" to listOf("payment declined"), "meta" to jsonOf("code" to 915, "success" to false,
                        "message" to "payment declined", "transaction" to jsonOf("status" to "processor_declined"))))
                }
                val days = plans.filter { it.get("doorbellPlan") == null }.sumOf { it.int("termindays")!! }
                site.addProperty("daysLeft", maxOf(0, site.int("daysLeft") ?: 0) + days)
                site.addProperty("paid", 1)
                val invoice = data.addInvoice(site.string("site_token")!!, plans.sumOf { it.int("price")!!.toDouble() }, plans.joinToString { it.string("name")!! })
                Reply.json(jsonOf("error" to JsonArray(), "meta" to jsonOf("code" to 916, "success" to true, "invoice_id" to invoice.id,
                    "invoice_number" to invoice.number, "invoice_name" to invoice.name, "transaction" to jsonOf("status" to "settled", "id" to UUID.randomUUID().toString()))))
            }
            else -> null
        }
    }

    private fun customer(body: JsonObject, required: List<String>): Reply {
        val missing = required.filter { body.string(it).isNullOrEmpty() }
        if (missing.isNotEmpty()) return Reply.json(jsonOf("error" to listOf("missing ${missing.joinToString()}"), "meta" to jsonOf("success" to false, "code" to 10)))
        val id = "cus_" + (data.customers.size + 1)
        data.customers[id] = body
        return Reply.json(jsonOf("data" to jsonOf("customerid" to id), "meta" to jsonOf("success" to true, "code" to 1)))
    }

    /** An amount of money as the cloud gives it: rounded to the cent. */
    private fun cents(amount: Double) = Math.round(amount * 100) / 100.0

    /** The customer's country's rate, but none for a company with a valid VAT number of another country. */
    private fun vatRate(customerId: String?): Int {
        val customer = data.customers[customerId] ?: return 0
        val rate = data.country(customer.string("country"))?.int("vat") ?: 0
        val vatNumber = customer.string("vatnumber") ?: customer.string("vat")
        return if (!vatNumber.isNullOrEmpty() && data.validVatNumbers.containsKey(vatNumber)) 0 else rate
    }

    private fun siteImages(call: Call, path: String): Reply? {
        val token = path.substringBefore('/')
        data.site(token) ?: return Reply.json(404, jsonOf("error" to "site not found"))
        val index = path.substringAfter('/', "")
        // a picture is kept as a media file named by its upload time, which the app takes as its timestamp
        fun address(key: String) = data.siteImages[key]?.let { "https://files.alarm-cloud.example/media/$it" } ?: ""
        fun timestamp(key: String) = data.siteImages[key]?.substringAfterLast('-')?.substringBefore('.')?.toLong() ?: 0
        return when (call.method) {
            "PUT" -> {
                val name = "$token-$index-${System.currentTimeMillis()}.jpg"
                data.siteImages.put("$token/$index", name)?.let { data.media.remove(it) }
                data.media[name] = call.bytes
                Reply.json(jsonOf("success" to true))
            }
            "DELETE" -> { data.siteImages.remove("$token/$index")?.let { data.media.remove(it) }; Reply.json(jsonOf("success" to true)) }
            else -> Reply.json(jsonOf(
                // "" when the site has no image (the app reads that as removed)
                "siteImage" to address("$token/site"),
                "siteImageTimestamp" to timestamp("$token/site"),
                "areaImages" to JsonArray().apply {
                    data.siteImages.keys.filter { it.startsWith("$token/") && !it.endsWith("/site") }.forEach { key ->
                        add(jsonOf("areaIndex" to key.substringAfter('/'), "areaImage" to address(key), "areaImageTimestamp" to timestamp(key)))
                    }
                }))
        }
    }

    /** Doorbell recordings of a site (the doorbell stand-in or a test adds them). */
    private fun recordings(call: Call, path: String): Reply? {
        if (path.startsWith("last-thumbnail/")) {
            val last = data.thumbnails["${path.substringAfter('/')}|${call.param("devsn")}".uppercase()]
            return Reply.json(jsonOf("mime" to "image/jpeg", "image" to last, "error" to if (last == null) "no thumbnail" else null))
        }
        val ofSite = data.recordings.filter { it.string("site_token").equals(call.param("site_token"), true) }
        val one = ofSite.firstOrNull { it.string("eid") == call.param("eid") }
        return when {
            path == "trash" -> one?.let {
                it.addProperty("trash", call.param("restore") != "true")
                Reply.json(jsonOf("success" to true, "data" to jsonOf("eid" to it.string("eid"))))
            }
            call.method == "DELETE" -> one?.let { data.recordings.remove(it); Reply.json(jsonOf("success" to true)) }
            else -> Reply.json(jsonOf("data" to JsonArray().apply {
                ofSite.filter { (it.get("trash")?.asBoolean == true) == (call.param("trash") == "true") && (call.param("eid") == null || it == one) }.forEach { add(it) }
            }))
        }
    }

    // ---- push (v1 on api.alarm-cloud.example and api.alarmcloud.example, v2/v3 sync) ----

    private fun push(call: Call, action: String): Reply? {
        val body = call.json()
        val siteName = body.string("siteName") ?: body.string("sitename") ?: call.param("siteName")
        val email = body.string("email") ?: call.param("email")
        val token = body.string("pushToken") ?: call.param("pushToken")
        val key = "$siteName|$email|$token".lowercase()
        val registration = data.pushRegistrations[key]
        return when (action) {
            "register" -> {
                if (data.site(siteName, email) == null) return Reply.json(jsonOf("StatusCode" to 404, "success" to false, "message" to "No such site."))
                data.pushRegistrations[key] = body
                Reply.json(jsonOf("StatusCode" to 200, "success" to true))
            }
            "unregister" -> Reply.json(jsonOf("StatusCode" to if (data.pushRegistrations.remove(key) != null) 200 else 404))
            "login", "role" -> registration?.let {
                body.entrySet().forEach { (name, value) -> it.add(name, value) }
                Reply.json(jsonOf("success" to true))
            } ?: Reply.json(jsonOf("success" to false, "message" to "No such registration."))
            "config" -> when {
                registration == null -> Reply.json(jsonOf("success" to false, "message" to "No such registration."))
                call.method == "GET" -> Reply.json(jsonOf("success" to true, "pushToken" to token, "userId" to (registration.int("userId") ?: 0),
                    "permissions" to (registration.int("permissions") ?: 0), "filter" to registration.get("filter"),
                    "master_filter" to data.pushUsers["$siteName|$email".lowercase()]?.get(registration.int("userId") ?: 0)))
                else -> { body.entrySet().forEach { (name, value) -> registration.add(name, value) }; Reply.json(jsonOf("success" to true)) }
            }
            "pt-users" -> Reply.json(jsonOf("users" to JsonArray().apply {
                data.pushUsers["$siteName|$email".lowercase()]?.forEach { (id, settings) -> add(jsonOf("user_id" to id, "master_settings" to settings)) }
            }))
            "user-config" -> {
                val userId = body.int("user_id") ?: return Reply.json(400, jsonOf("success" to false))
                if (data.site(siteName, email) == null) return Reply.json(jsonOf("success" to false))
                data.pushUsers.getOrPut("$siteName|$email".lowercase()) { HashMap() }[userId] = body.getAsJsonObject("master_settings")
                Reply.json(jsonOf("success" to true, "edit_users" to 1, "deleted_users" to 0))
            }
            "sync" -> {
                token?.let { data.pushDevices[it] = body; data.renewPushToken(body.string("pushTokenOld"), body.string("instanceId"), it) }
                val listed = body.getAsJsonArray("site")?.size() ?: 0
                Reply.json(jsonOf("success" to true, "message" to "$listed sites synced"))
            }
            else -> null
        }
    }

    private fun installerInfo(call: Call): Reply? {
        if (call.method == "POST") {
            val body = call.json()
            val site = data.site(body.string("site"), body.string("email")) ?: return Reply.json(jsonOf("success" to false))
            site.addProperty("installer_email", body.string("installeremail"))
            return Reply.json(jsonOf("success" to true))
        }
        val installer = data.installers[call.param("installeremail")?.lowercase()] ?: return Reply.json(404, jsonOf("error" to "installer not found"))
        return Reply.json(jsonOf("hash" to installer.email.hashCode().toString(),
            "dealerinfo" to jsonOf("name" to installer.name, "phone" to installer.phone, "email" to installer.email, "monitorPhone" to installer.phone)))
    }

    // ---- SWAN (Volley requests on api.alarmcloud.example) ----

    private fun swan(call: Call, path: String): Reply? {
        val body = call.json()
        return when {
            path.startsWith("v1/push/") || path == "v2/push/sync" -> push(call, path.substringAfterLast("push/"))
            path == "v1/installerInfo" -> installerInfo(call)
            path == "v5/site" -> when (call.method) {
                "GET" -> Reply.json(jsonOf("site" to JsonArray().apply {
                    call.params.filter { it.first == "name" }.forEachIndexed { i, (_, name) ->
                        data.site(name, call.params.filter { it.first == "email" }.getOrNull(i)?.second)?.let { add(it) }
                    }
                }))
                "PATCH" -> {
                    val site = data.site(body.string("siteName"), body.string("email")) ?: return Reply.json(404, jsonOf("success" to false))
                    body.string("panelSerial")?.let { site.addProperty("panelSerial", it) }
                    body.string("siteNameNew")?.let { site.addProperty("name", it) }
                    Reply.json(jsonOf("success" to true))
                }
                else -> Reply.json(jsonOf("success" to true))
            }
            path == "v5/module" -> {
                val serial = call.param("panelSerialNumber")
                val site = data.siteOfPanel(serial)
                Reply.json(jsonOf("modules" to (site?.let { data.modulesOf(it) } ?: data.freeModules[serial] ?: JsonArray()), "inSite" to (site != null)))
            }
            path == "v5/installer/verify" || path == "v5/installer/check" -> {
                val installer = data.installers[body.string("email")?.lowercase()]
                Reply.json(jsonOf("c" to when {
                    installer == null -> 2
                    path.endsWith("verify") && installer.password != body.string("password") -> 2
                    path.endsWith("check") && body.string("panelserial") !in installer.panels -> 0
                    else -> 1
                }))
            }
            path == "v5/module/reset" -> {
                val installer = data.installers[body.string("email")?.lowercase()]
                Reply.json(jsonOf("c" to if (installer?.password == body.string("password")) 1 else 2, "t" to 60))
            }
            path == "v5/module/reset_status" -> Reply.json(jsonOf("timestamp" to System.currentTimeMillis(), "module_list" to JsonObject()))
            path == "v1/user" || path.startsWith("v1/user/") -> {
                val email = call.param("email") ?: body.string("email")
                val known = data.sites.any { it.string("email").equals(email, true) } || data.installers.containsKey(email?.lowercase())
                Reply.json(jsonOf("success" to known, "active" to known))
            }
            path.startsWith("v5/billing/") -> swanBilling(call, path.removePrefix("v5/billing/"), body)
            path == "v5/panic/enrich" -> Reply.json(jsonOf("c" to if (data.siteOfPanel(body.string("panelSerial")) != null) 1 else 0))
            path == "v5/verification/sms" || path == "v5/verification/voice" -> {
                val key = body.string("key") ?: UUID.randomUUID().toString()
                data.verificationCodes.getOrPut(key) { "%04d".format(key.hashCode().mod(10000)) }
                Reply.json(jsonOf("c" to 1, "key" to key))
            }
            path == "v5/verification/verify" -> Reply.json(jsonOf("c" to if (data.verificationCodes[body.string("key")] == body.string("code")) 1 else 0))
            path == "v5/util/country_list_with_code" -> Reply.json(jsonOf("c" to 1, "list" to JsonArray().apply {
                data.countries.forEach { c -> c.asJsonObject.let { add(jsonOf("name" to it.string("country_name"), "code" to it.string("country"), "calling_code" to it.string("calling_code"))) } }
            }))
            else -> null
        }
    }

    private fun swanBilling(call: Call, path: String, body: JsonObject): Reply? = when (path) {
        "client_token" -> Reply.json(jsonOf("data" to jsonOf("token" to PaymentGateway.clientToken()), "meta" to jsonOf("success" to true, "code" to 901)))
        "countries" -> Reply.json(jsonOf("data" to data.countries, "meta" to jsonOf("success" to true, "code" to 1)))
        "plans" -> {
            val plans = (if (call.param("plan") == "panel_unlock") data.plans.getAsJsonArray("panel_unlock_plans") else data.plans.getAsJsonArray("swan_plans")).deepCopy()
            // the v5 plan carries its description as one text (v6: a list of lines)
            plans.forEach { it.asJsonObject.run { addProperty("description", getAsJsonArray("description").joinToString("\n") { line -> line.asString }) } }
            Reply.json(jsonOf("data" to jsonOf("plans" to plans, "announcement" to ""), "meta" to jsonOf("success" to true, "code" to 1)))
        }
        "customer" -> customer(body, listOf("email", "country", "firstname", "lastname"))
        "preview" -> {
            val panels = body.getAsJsonArray("panels_sn")
            val plan = data.plan(body.string("plan")) ?: return Reply.json(jsonOf("meta" to jsonOf("success" to false, "code" to 0)))
            val count = panels?.size() ?: 1
            val net = plan.int("price")!!.toDouble() * count
            val vatRate = vatRate(body.string("customerid"))
            val vat = cents(net * vatRate / 100)
            Reply.json(jsonOf("data" to jsonOf("plan" to jsonOf("code" to plan.string("code"), "name" to plan.string("name"), "price" to plan.int("price"),
                "discount" to "", "description" to plan.string("name"), "vatrate" to vatRate, "vatcharge" to vat, "total" to cents(net + vat),
                "termindays" to plan.int("termindays"), "terminyears" to plan.int("terminyears")), "panels_sn" to (panels ?: JsonArray())),
                "meta" to jsonOf("success" to true, "code" to 1)))
        }
        "purchase", "purchase_panel_unlock" -> {
            val customer = data.customers[body.string("customerid")]
            when {
                !data.paymentsAccepted || customer == null -> Reply.json(jsonOf("error" to listOf("payment declined"), "meta" to jsonOf("success" to false, "code" to 915)))
                path == "purchase" -> {
                    val site = data.site(body.string("siteName"), body.string("email")) ?: return Reply.json(jsonOf("meta" to jsonOf("success" to false, "code" to 204)))
                    site.addProperty("daysLeft", maxOf(0, site.int("daysLeft") ?: 0) + (data.plan(body.string("plan"))?.int("termindays") ?: 0))
                    site.addProperty("paid", 1)
                    Reply.json(jsonOf("meta" to jsonOf("success" to true, "code" to 1)))
                }
                else -> Reply.json(jsonOf("data" to jsonOf("unlock_codes" to body.getAsJsonArray("panels_sn")), "meta" to jsonOf("success" to true, "code" to 1)))
            }
        }
        else -> null
    }

    // ---- files, firmware, translations, VAT ----

    private fun files(path: String): Reply? = when (path) {
        "generic_messages_blueEye.json" -> Reply.json(jsonOf(
            "connectivityMsg" to jsonOf("enable_feature" to false),
            "globalMsg" to jsonOf("enable_feature" to (data.globalMessage != null), "msg_content" to data.globalMessage?.let { jsonOf("title" to "Notice", "description" to it, "btn" to "OK") })))
        "IPupgrademsgBlueEye.json" -> Reply.json(jsonOf("enable_feature" to (data.ipModuleFirmware != null), "force_show_msg" to false,
            "IP150" to jsonOf("show_msg" to true, "fw_version" to data.ipModuleFirmware, "upgrade_object" to jsonOf("ProductID" to "IP150",
                "Version" to data.ipModuleFirmware, "Type" to "IP150", "WhatsNew" to "Fixes", "Url" to "https://upgrade.example/ip150-${data.ipModuleFirmware}.bin"))))
        else -> null
    }

    private fun firmware(call: Call, path: String): Reply? = when {
        path.startsWith("upgrade_msg_") -> Reply.json(jsonOf("userMsg" to jsonOf("description" to "A new firmware is available for your module."),
            "IP150" to jsonOf("description" to "XXX, a new firmware is available for your IP150."), "components" to jsonOf("new_ip_version" to "New version %s")))
        path == "versions/prod" && call.param("doorbell") != null -> Reply.json(jsonOf("versions" to JsonArray().apply {
            add(jsonOf("version" to "1.2.3", "whats_new" to "Faster start", "url" to "https://upgrade.example/doorbell/db7-1.2.3.bin"))
        }))
        path.startsWith("versions/panel/") -> Reply.json(jsonOf("versions" to JsonArray().apply {
            add(jsonOf("Version" to "7.20", "FileName" to "panel-7.20.bin", "WhatsNew" to "Fixes", "Type" to path.substringAfterLast('/')))
        }))
        path.startsWith("versions") -> Reply.json(jsonOf("versions" to JsonArray().apply {
            add(jsonOf("ProductID" to "IP150", "Version" to "5.2.0", "FileName" to "ip150-5.2.0.bin", "WhatsNew" to "Fixes", "Type" to "IP150",
                "Url" to "https://upgrade.example/ip150-5.2.0.bin", "fw_version" to "5.2.0"))
        }))
        path == "v1/upgrade_queue" || path == "v1/panel_upgrade" || path == "v1/initiate_upgrade" -> {
            // the queue names each module (by its kind), the panel upgrade its panel, the module upgrade its module's address
            val body = call.json()
            val queued = if (path == "v1/upgrade_queue") body.entrySet().map { it.value.asJsonObject } else listOf(body)
            for (entry in queued) {
                val serial = entry.string("upgraded_sn") ?: data.modules()
                    .firstOrNull { it.string("xoraddr") == entry.string("xoraddr") || it.string("mac") == entry.string("mac") }?.string("serial")
                serial?.let { data.upgrades[it] = CloudData.Upgrade(entry.getAsJsonObject("version")?.string("Version")) }
            }
            Reply.json(jsonOf("success" to true))
        }
        call.method == "GET" && path.matches(Regex("[0-9A-Fa-f]+")) -> {
            val module = data.modules().firstOrNull { it.string("serial") == path }
            val upgrade = data.upgrades[path]
            // a module's upgrade runs until its progress is full; then the module has the new version
            if (upgrade != null && upgrade.progress == 100) upgrade.version?.let {
                module?.addProperty("version", it)
                // the panel stand-in's IP150 runs it too (a static-IP site reads the module's version from the module)
                if (path == panel.PanelStandIn.MODULE_SERIAL) panel.PanelStandIn.moduleFirmware = it.split('.').map(String::toInt)
            }
            Reply.json(when {
                upgrade != null -> jsonOf("success" to true, "serial" to path, "upgradeflag" to (upgrade.progress < 100),
                    "upgradecomplete" to (upgrade.progress == 100), "progress" to upgrade.progress, "filename" to upgrade.version,
                    "timeFinished" to if (upgrade.progress == 100) java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME
                        .format(java.time.Instant.ofEpochMilli(upgrade.started + UPGRADE_MILLIS).atZone(java.time.ZoneOffset.UTC)) else null)
                module != null -> jsonOf("success" to true, "serial" to path, "upgradeflag" to false, "upgradecomplete" to true, "progress" to 100)
                else -> jsonOf("success" to false, "error" to "No such module")
            })
        }
        else -> null
    }

    private fun translation(call: Call, path: String): Reply? {
        val app = "com.renvotra.blue-eye-android"
        return when {
            path == app -> Reply.json(jsonOf("data" to JsonObject().apply {
                data.translations.keys.forEach { add(it, jsonOf("language" to it, "rev" to "r${data.translations[it]!!.size}", "link" to "")) }
            }))
            path.startsWith("$app/") -> data.translations[path.substringAfterLast('/')]?.let {
                Reply.json(jsonOf("language" to path.substringAfterLast('/'), "rev" to "r${it.size}", "data" to JsonObject().apply { it.forEach { (k, v) -> addProperty(k, v) } }))
            }
            else -> null
        }
    }

    /** The EU VAT check (SOAP): valid for the numbers the data knows. */
    private fun vat(call: Call): Reply {
        val country = Regex("countryCode>([^<]*)<").find(call.body)?.groupValues?.get(1) ?: ""
        val number = Regex("vatNumber>([^<]*)<").find(call.body)?.groupValues?.get(1) ?: ""
        // Validity comes only from the data's table of known numbers, with no lookup in the member
        // states' registers as VIES makes, and malformed input still gets a plain answer where
        // VIES can return a SOAP fault such as INVALID_INPUT.
        val known = data.validVatNumbers[country + number] ?: data.validVatNumbers[number]
        val soap = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Body>" +
            "<ns2:checkVatResponse xmlns:ns2=\"urn:ec.europa.eu:taxud:vies:services:checkVat:types\"><ns2:countryCode>$country</ns2:countryCode>" +
            "<ns2:vatNumber>$number</ns2:vatNumber><ns2:valid>${known != null}</ns2:valid><ns2:name>${known?.first ?: "---"}</ns2:name>" +
            "<ns2:address>${known?.second ?: "---"}</ns2:address></ns2:checkVatResponse></env:Body></env:Envelope>"
        return Reply(200, soap.toByteArray(), "text/xml; charset=utf-8")
    }

    private fun newToken() = UUID.randomUUID().toString().replace("-", "").take(14).uppercase()

    /** A one-page PDF that shows the invoice's number, plan and amount. */
    private fun pdf(invoice: CloudData.Invoice): ByteArray {
        val text = "BT /F1 14 Tf 72 720 Td (${invoice.name}: ${invoice.planText}, ${invoice.amount} USD) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
