// Stand-in for the company's REST API (network/api/UserApiService): a small working replacement on the JDK's
// com.sun.net.httpserver and Gson, in memory, seeded from stubs/server/seed.json, listening on a free 127.0.0.1 port.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class StubServer(val store: Store = Store.load(), port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)

    /** What the app takes as the system property clients.api.url. */
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/api/"

    fun start(): StubServer {
        http.createContext("/api/") { ex -> synchronized(store) { Call(store, ex).answer() } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)
}

fun main() {
    val server = StubServer().start()
    println("Stub server: ${server.baseUrl}")
    Thread.currentThread().join()
}

private val gson = GsonBuilder().disableHtmlEscaping().create()
private val PERMISSIONS = listOf(
    "can_create_client", "can_edit_client", "can_create_work_order", "can_edit_work_order", "can_edit_work_order_status",
    "can_edit_work_order_status_ready", "can_edit_work_order_status_cancel", "can_create_buy_order", "can_edit_buy_order",
    "can_create_client_product", "can_edit_client_product"
)
private val BUY_STATUSES = listOf("sent", "inprogress", "delivered", "canceled")
private val WORK_STATUSES = listOf("open", "ready", "inprogress", "paused", "completed", "canceled")
private val PRIORITIES = listOf("important", "medium", "normal")
private val ROLES = mapOf(1 to "عميل", 2 to "مكتب رئيسي", 3 to "مكتب فرعي")
private const val PER_PAGE = 20

/** One request: parsed query, form or JSON body and caller, then routed to its answer. */
private class Call(val s: Store, val ex: HttpExchange) {
    val seg = ex.requestURI.rawPath.removePrefix("/api/").trim('/').split('/').map { dec(it) }
    val get = ex.requestMethod == "GET"
    val params = mutableMapOf<String, MutableList<String>>()
    var json: JsonObject? = null
    var token = ""
    var me: User? = null

    fun dec(x: String): String = URLDecoder.decode(x, "UTF-8")
    fun parse(text: String?) = text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
        val k = dec(it.substringBefore('='))
        params.getOrPut(k) { mutableListOf() } += dec(it.substringAfter('=', ""))
    }

    /** A field from the query, the form or the JSON body; "" when absent. */
    fun p(name: String): String =
        params[name]?.firstOrNull() ?: json?.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    fun int(name: String) = p(name).trim().toIntOrNull()
    fun list(name: String) = params["$name[]"].orEmpty().filter { it.isNotEmpty() }
    /** The user a field names, or the caller when the field is empty. */
    fun userOr(name: String) = if (p(name).isEmpty()) me else s.user(int(name))

    fun send(code: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
    fun reply(code: Int, error: Int, message: String, vararg pairs: Pair<String, Any?>) =
        send(code, linkedMapOf<String, Any?>("error" to error, "message" to message, *pairs))
    fun ok(vararg pairs: Pair<String, Any?>) = reply(200, 0, "تم بنجاح", *pairs)
    fun fail(message: String, vararg pairs: Pair<String, Any?>) = reply(200, 1, message, *pairs)
    fun notFound() = reply(404, 1, "Not found")

    fun answer() = try {
        parse(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (body.trimStart().startsWith("{")) json = JsonParser.parseString(body).asJsonObject else parse(body)
        token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim() ?: ""
        me = s.userByToken(token)
        route()
    } catch (e: Exception) {
        reply(500, 1, e.toString())
    }

    fun at(vararg p: String) = seg.size == p.size && p.indices.all { p[it] == "*" || p[it] == seg[it] }
    val id get() = seg.last().toIntOrNull()

    fun route() {
        val open = seg.size == 1 && seg[0] in listOf("login", "register", "cost-type", "regions", "registration-data")
        if (!open && me == null) return send(401, mapOf("message" to "Unauthenticated"))
        when {
            at("login") -> login()
            at("register") -> saveClient(null, true)
            at("logout") -> { s.tokens.remove(token); if (me!!.deviceToken == ex.requestHeaders.getFirst("device_token")) me!!.deviceToken = ""; ok() }
            at("getCurrentUser") -> userOr("id")?.let { ok("data" to session(it, null)) } ?: fail("العميل غير موجود")
            at("employee", "createClient") -> saveClient(null, false)
            at("updateProfile") -> saveClient(userOr("id") ?: return notFound(), false)
            at("updatePassword") -> password(me!!)
            at("updateLocation") -> location()
            at("registration-data") -> ok("data" to mapOf("titles" to s.titles, "areas" to s.governments.map(::govJson)))
            at("regions") -> ok("data" to s.regions.map { mapOf("name" to it.name, "value" to it.value) })
            at("cost-type") -> ok("data" to s.costTypes)
            at("department") -> ok("data" to s.departments)
            at("products") -> ok("data" to s.products.map { productJson(it, null) })
            at("devices") -> ok("data" to s.products.filter { it.device }.map { productJson(it, null) })
            at("chat-number") -> ok("data" to s.chatNumber)
            at("client", "offers") -> page(s.offers) { it }
            at("clients", "products") -> ok("data" to devices(userOr("client_id")?.id))
            at("clients") -> if (get) clients(me!!) else saveDevice(null)
            at("clients", "*") -> saveDevice(s.clientProduct(id) ?: return notFound())
            at("*", "buy-orders") -> if (get) buyOrders(me!!) else saveBuyOrder(me!!, null)
            at("*", "buy-orders", "*") -> saveBuyOrder(me!!, s.buyOrder(id) ?: return notFound())
            at("*", "work-orders") && seg[0] in listOf("client", "employee") -> if (get) workOrders(me!!) else saveWorkOrder(me!!, null)
            at("employee", "work-orders", "employees") -> ok("data" to s.users.filter { it.userType > 3 }.map(::userJson))
            at("employee", "work-orders", "*") -> (s.workOrder(id) ?: return notFound())
                .let { if (get) ok("data" to woJson(it)) else saveWorkOrder(me!!, it) }
            at("employee", "work-orders", "*", "*") -> workOrderAction(me!!, s.workOrder(id) ?: return notFound())
            at("employee", "parts") -> ok("data" to s.parts.map(::partJson))
            at("employee", "work-areas") -> ok("data" to s.governments.map(::govJson))
            else -> notFound()
        }
    }

    // ---- users ----

    fun login() {
        val u = s.userByMobile(p("mobile"))
        if (u == null || u.password != p("password")) return fail("رقم الموبايل او كلمة المرور غير صحيحة", "errorCode" to 52)
        if (u.status == "suspendedClient") return fail("هذا الحساب موقوف", "errorCode" to 53)
        ok("data" to session(u, issue(u)))
    }

    fun issue(u: User): String {
        val token = UUID.randomUUID().toString()
        s.tokens[token] = u.id
        u.deviceToken = ex.requestHeaders.getFirst("device_token") ?: ""
        return token
    }

    fun session(u: User, token: String?) =
        linkedMapOf("user" to userJson(u), "permissions" to mapOf("permissions" to permissionsJson(u)), "token" to token)

    /** register (target null, with a token), employee/createClient (target null) and updateProfile (target set). */
    fun saveClient(target: User?, register: Boolean) {
        val name = p("name").trim()
        val mobile = p("mobile").trim()
        if (name.isEmpty()) return fail("برجاء إدخال الاسم", "errorCode" to 50)
        if (mobile.length < 11 || mobile.any { !it.isDigit() }) return fail("رقم الموبايل غير صحيح", "errorCode" to 50)
        if (register && p("password").length < 6) return fail("كلمة السر لابد ان تكون 6 حروف على الأقل", "errorCode" to 50)
        val owner = s.userByMobile(mobile)
        if (owner != null && owner !== target) return fail("رقم الموبايل مسجل من قبل", "errorCode" to 51, "name" to owner.name)
        val u = target ?: User(id = s.nextId(), createdAt = Store.now(), createdBy = me?.id ?: 0, status = "registeredClient", active = "targetClient")
            .also { s.users += it }
        u.name = name
        u.mobile = mobile
        u.labName = p("lab_name"); u.secondMobile = p("second_mobile"); u.landNumber = p("land_number")
        u.city = p("city"); u.address = p("address")
        int("title_id")?.takeIf { it > 0 }?.let { u.titleId = it }
        int("area_id")?.takeIf { it > 0 }?.let { u.areaId = it }
        int("office_id")?.takeIf { it > 0 }?.let { u.officeId = it }
        p("active").takeIf { it.isNotEmpty() }?.let { u.active = it }
        p("status").takeIf { it.isNotEmpty() }?.let { u.status = it }
        p("password").takeIf { it.isNotEmpty() }?.let { u.password = it }
        u.moveTo("latitude", "longitude")
        ok("data" to session(u, if (register) issue(u) else null))
    }

    fun password(u: User) {
        if (p("oldPassword") != u.password) return fail("كلمة السر الحالية غير صحيحة")
        if (p("password").length < 6 || p("password") != p("password_confirmation")) return fail("كلمة السر الجديدة غير صحيحة")
        u.password = p("password")
        ok()
    }

    fun location() {
        val u = userOr("id") ?: return fail("العميل غير موجود")
        if (!u.moveTo("latitude", "longitude")) return fail("الموقع غير صحيح")
        ok()
    }

    /** Moves u to the two fields when both are numbers; false (and u unmoved) otherwise. */
    fun User.moveTo(lat: String, lng: String): Boolean {
        if (p(lat).toDoubleOrNull() == null || p(lng).toDoubleOrNull() == null) return false
        latitude = p(lat); longitude = p(lng)
        return true
    }

    /** An office's customers: its own and those of its branches. */
    fun ofOffice(office: User, c: User?) = c != null && (c.officeId == office.id || s.user(c.officeId)?.parentId == office.id)

    fun clients(me: User) {
        val list = s.users.filter { it.userType == 1 && (me.userType !in 2..3 || ofOffice(me, it)) }
            .by("name") { name.contains(it) }
            .by("mobile") { mobile.contains(it) || secondMobile.contains(it) }
            .by("active") { active == it }
            .by("status") { status == it }
            .by("government") { s.govOf(areaId)?.id.toString() == it }
            .by("area") { areaId.toString() == it }
        page(list.sortedByDescending { it.id }, ::userJson)
    }

    fun <T> List<T>.by(name: String, keep: T.(String) -> Boolean) = p(name).let { v -> if (v.isEmpty()) this else filter { it.keep(v) } }
    fun <T> List<T>.byAny(name: String, value: T.() -> String) = list(name).let { vs -> if (vs.isEmpty()) this else filter { it.value() in vs } }

    // ---- devices ----

    fun devices(clientId: Int?) = s.clientProducts.filter { it.clientId == clientId }.map(::cpJson)

    /** clients (add, cp == null: answers the client's devices) and clients/{id} (update). */
    fun saveDevice(cp: ClientProduct?) {
        val clientId = cp?.clientId ?: userOr("client_id")?.id ?: return fail("العميل غير موجود")
        val product = s.product(int("co_product_id"))?.takeIf { it.device } ?: return fail("ادخل اسم الجهاز")
        if (p("sn").isBlank()) return fail("برجاء إدخال السيريال الخاص بالجهاز")
        val row = cp ?: ClientProduct(s.nextId(), clientId).also { s.clientProducts += it }
        row.productId = product.id; row.sn = p("sn"); row.installationDate = p("installation_date")
        if (cp == null) ok("data" to devices(clientId)) else ok()
    }

    // ---- buy orders ----

    fun buyOrders(me: User) {
        val list = when (seg[0]) {
            "client" -> s.buyOrders.filter { it.clientId == me.id }
            "office" -> s.buyOrders.filter { ofOffice(me, s.user(it.clientId)) }
            else -> s.buyOrders.toList()
        }.by("client_id") { clientId.toString() == it }.byAny("status") { status }.by("order_number") { code.contains(it) }
        page(list.sortedByDescending { it.id }, ::buyJson)
    }

    /** The body's productOrder (OrderListModel, AddOrderModel, UpdateOrderModel): product id and count of each row. */
    fun items(): List<Item>? = json?.getAsJsonArray("productOrder")?.map { e ->
        val o = e.asJsonObject
        Item(o.get("co_product_id")?.asInt ?: 0, o.get("count")?.asInt ?: 0)
    }

    fun saveBuyOrder(me: User, order: BuyOrder?) {
        val items = items()
        if (items.isNullOrEmpty()) return fail("تأكد من اضافة اصناف في قائمة المشتريات")
        if (items.any { s.product(it.productId) == null || it.count < 1 }) return fail("صنف غير صحيح")
        if (p("status").isNotEmpty() && p("status") !in BUY_STATUSES) return fail("حالة غير صحيحة")
        if (order == null) {
            val clientId = if (seg[0] == "client") me.id else int("client_id")
            val client = s.user(clientId)?.takeIf { it.userType <= 3 } ?: return fail("تأكد من اختيار عميل")
            val id = s.nextId()
            s.buyOrders += BuyOrder(id, client.id, me.id, (100000 + id).toString(), orderDate = Store.today(), items = items.toMutableList())
        } else {
            if (seg[0] == "client" && (order.clientId != me.id || order.status != "sent")) return fail("لا يمكن تعديل هذا الطلب")
            order.items = items.toMutableList()
            p("status").takeIf { it.isNotEmpty() }?.let { order.status = it }
        }
        ok()
    }

    // ---- work orders ----

    fun workOrders(me: User) {
        val list = (if (seg[0] == "client") s.workOrders.filter { it.clientId == me.id || ofOffice(me, s.user(it.clientId)) } else s.workOrders.toList())
            .by("client_id") { clientId.toString() == it }
            .byAny("status") { status }
            .byAny("priority") { priority }
            .by("department_id") { departmentId.toString() == it }
            .by("type_id") { typeId.toString() == it }
            .by("area_id") { v -> s.regions.find { it.value == v }?.governments?.contains(s.govOf(s.user(clientId)?.areaId)?.id) == true }
            .by("co_product_id") { s.clientProduct(clientProductId)?.productId.toString() == it }
            .by("order_number") { code.contains(it) }
            .by("employee_id") { if (it == "a") employees.isEmpty() else employees.any { e -> e.toString() == it } }
        page(list.sortedByDescending { it.id }, ::woJson)
    }

    /** client/work-orders and employee/work-orders (create, w == null) and employee/work-orders/{id} (update). */
    fun saveWorkOrder(me: User, w: WorkOrder?) {
        val client = userOr("client_id")?.takeIf { it.userType <= 3 } ?: return fail("تأكد من اختيار عميل")
        val dept = s.dept(int("department_id")) ?: return fail("برجاء اختيار القسم")
        val typeId = int("type_id") ?: 0
        if (typeId != 0 && dept.types.none { it.id == typeId }) return fail("نوع العمل غير صحيح")
        if (p("priority") !in PRIORITIES) return fail("برجاء اختيار الأهميه")
        val cpId = int("client_product_id") ?: 0
        if (cpId != 0 && s.clientProduct(cpId)?.clientId != client.id) return fail("الجهاز غير صحيح")
        val employees = list("employees").map { it.toIntOrNull() }
        if (employees.any { e -> s.user(e)?.userType ?: 0 <= 3 }) return fail("موظف غير صحيح")
        val order = w ?: WorkOrder(s.nextId(), createdBy = me.id).also { it.code = (200000 + it.id).toString(); s.workOrders += it }
        order.clientId = client.id; order.departmentId = dept.id; order.typeId = typeId; order.priority = p("priority")
        order.description = p("description"); order.orderDate = p("order_date").ifEmpty { Store.today() }
        order.clientProductId = cpId
        if (seg[0] == "employee") order.employees = employees.filterNotNull().toMutableList()
        if (w == null) ok() else ok("data" to woJson(order))
    }

    fun workOrderAction(me: User, w: WorkOrder) {
        fun note() { w.notes += WNote(s.nextId(), me.id, p("note"), Store.now()) }
        when (seg[2]) {
            "status" -> {
                val status = p("status")
                if (status !in WORK_STATUSES) return fail("حالة غير صحيحة")
                if (p("note").isNotBlank()) note()
                s.user(w.clientId)?.moveTo("client_latitude", "client_longitude")
                w.logs += WLog(s.nextId(), "${me.name}: تغيير الحالة من ${w.status} إلى $status", Store.now(), p("employee_latitude"), p("employee_longitude"))
                w.status = status
            }
            "note" -> {
                if (p("note").isBlank()) return fail("برجاء كتابة الملاحظة")
                note()
            }
            "add-part" -> {
                val part = s.part(int("part_id")) ?: return fail("برجاء اختيار القطعة")
                w.parts += WPart(s.nextId(), part.id, me.id, p("part_note"), Store.now(), p("type"), p("price").ifEmpty { "0" })
            }
            "destroy-part" -> if (!w.parts.removeIf { it.id == int("part_id") }) return fail("القطعة غير موجودة")
            "cost" -> {
                val type = s.costType(int("cost_type_id")) ?: return fail("برجاء اختيار نوع التكلفة")
                val price = int("price") ?: return fail("برجاء إدخال السعر")
                w.costs += WCost(s.nextId(), Store.now(), price.toString(), p("description"), type.id, me.id)
            }
            else -> return notFound()
        }
        ok("data" to woJson(w))
    }

    // ---- paging and JSON shapes ----

    fun <T> page(all: List<T>, render: (T) -> Any) {
        val n = (int("page") ?: 1).coerceAtLeast(1)
        val last = maxOf(1, (all.size + PER_PAGE - 1) / PER_PAGE)
        val chunk = all.drop((n - 1) * PER_PAGE).take(PER_PAGE)
        val path = "http://${ex.requestHeaders.getFirst("Host")}${ex.requestURI.path}"
        val from = if (chunk.isEmpty()) null else (n - 1) * PER_PAGE + 1
        ok(
            "data" to chunk.map(render),
            "links" to mapOf("first" to "$path?page=1", "last" to "$path?page=$last",
                "prev" to (if (n > 1) "$path?page=${n - 1}" else null), "next" to (if (n < last) "$path?page=${n + 1}" else null)),
            "meta" to linkedMapOf("current_page" to n, "from" to from, "last_page" to last, "links" to emptyList<Any>(), "path" to path,
                "per_page" to PER_PAGE.toString(), "to" to from?.let { it + chunk.size - 1 }, "total" to all.size)
        )
    }

    fun permissionsJson(u: User) = PERMISSIONS.associateWith { it in u.permissions }
    /** IdModel, or IdentityModel with a parent (Gson leaves a null parent_id out). */
    fun named(id: Int, name: String, parentId: Int? = null) = linkedMapOf("id" to id, "name" to name, "parent_id" to parentId)
    fun ident(u: User) = named(u.id, u.name, u.parentId.takeIf { it > 0 })
    fun areaJson(districtId: Int) = s.district(districtId)?.let { d ->
        linkedMapOf("id" to d.id, "name" to d.name, "government" to s.govOf(d.id)?.let { named(it.id, it.name) })
    }
    fun govJson(g: Gov) = linkedMapOf(
        "id" to g.id, "name" to g.name,
        "areas" to g.areas.map { named(it.id, it.name, g.id) },
        "offices" to s.users.filter { it.userType in 2..3 && s.govOf(it.areaId) === g }.map(::ident)
    )

    fun userJson(u: User): Map<String, Any?> = linkedMapOf(
        "id" to u.id, "name" to u.name, "title" to s.titles.find { it.id == u.titleId }, "user_type" to u.userType,
        "lab_name" to u.labName, "job_title" to u.jobTitle, "department" to s.dept(u.departmentId),
        "mobile" to u.mobile, "second_mobile" to u.secondMobile, "land_number" to u.landNumber, "area_id" to areaJson(u.areaId),
        "city" to u.city, "address" to u.address, "created_at" to u.createdAt, "created_by" to s.user(u.createdBy)?.let(::ident),
        "parent_id" to s.user(u.parentId)?.let(::ident), "role" to listOf(named(u.userType, ROLES[u.userType] ?: "موظف")),
        "permissions" to permissionsJson(u), "office_id" to s.user(u.officeId)?.let(::ident), "active" to u.active,
        "status" to u.status, "latitude" to u.latitude, "longitude" to u.longitude,
        "products" to devices(u.id)
    )

    /** The short user inside buy orders, notes and parts. */
    fun brief(u: User?) = u?.let {
        linkedMapOf("id" to u.id, "name" to u.name, "mobile" to u.mobile, "job_title" to u.jobTitle,
            "office_id" to s.user(u.officeId)?.let(::ident), "area_id" to areaJson(u.areaId), "city" to u.city,
            "address" to u.address, "latitude" to u.latitude, "longitude" to u.longitude)
    }

    fun productJson(p: Product, cp: ClientProduct?, count: Int? = null) = linkedMapOf(
        "co_product_id" to p.id, "client_product_id" to cp?.id, "category" to p.category, "name" to p.name, "code" to p.code,
        "installation_date" to cp?.installationDate, "sn" to cp?.sn, "count" to count
    )
    fun cpJson(cp: ClientProduct) = productJson(s.product(cp.productId) ?: Product(), cp)
    fun partJson(part: Part?) = linkedMapOf<String, Any?>("id" to part?.id, "name" to part?.name, "sn" to part?.sn, "stock_id" to part?.stockId)

    fun buyJson(o: BuyOrder) = linkedMapOf(
        "id" to o.id, "client" to brief(s.user(o.clientId)), "created_by" to brief(s.user(o.createdBy)), "code" to o.code,
        "status" to o.status, "order_date" to o.orderDate,
        "products" to o.items.mapNotNull { i -> s.product(i.productId)?.let { productJson(it, null, i.count) } }
    )

    fun woJson(w: WorkOrder) = linkedMapOf(
        "id" to w.id, "client" to s.user(w.clientId)?.let(::userJson), "created_by" to s.user(w.createdBy)?.let { named(it.id, it.name) },
        "employees_works_on" to w.employees.mapNotNull { s.user(it)?.let(::userJson) }, "code" to w.code,
        "Department" to s.dept(w.departmentId)?.let { named(it.id, it.name) },
        "type" to s.dept(w.departmentId)?.types?.find { it.id == w.typeId },
        "priority" to w.priority, "status" to w.status, "description" to w.description, "order_date" to w.orderDate,
        "product" to s.clientProduct(w.clientProductId)?.let(::cpJson),
        "notes" to w.notes.map { linkedMapOf("id" to it.id, "created_by" to brief(s.user(it.createdBy)), "text" to it.text, "created_at" to it.createdAt) },
        // A row's id is its own (destroy-part takes it), the rest comes from the stock part.
        "parts" to w.parts.map { r ->
            partJson(s.part(r.partId)) + linkedMapOf("id" to r.id, "created_by" to brief(s.user(r.createdBy)),
                "text" to r.text, "created_at" to r.createdAt, "type" to r.type, "price" to r.price)
        },
        "logs" to w.logs.map { linkedMapOf("id" to it.id, "body" to it.body, "created_at" to it.createdAt, "latitude" to it.latitude, "longitude" to it.longitude) },
        "costs" to w.costs.map { c ->
            linkedMapOf("id" to c.id.toString(), "created_at" to c.createdAt, "price" to c.price, "description" to c.description,
                "type" to s.costType(c.costTypeId)?.value, "createdBy" to s.user(c.createdBy)?.name)
        },
        "is_my_order" to (me?.id in w.employees)
    )
}
