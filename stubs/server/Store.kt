// Stand-in for the company's REST API: the in-memory data behind StubServer, seeded from stubs/server/seed.json.
package stubserver

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Named(var id: Int = 0, var name: String = "")
class Gov(var id: Int = 0, var name: String = "", var areas: MutableList<Named> = mutableListOf())
class Region(var name: String = "", var value: String = "", var governments: List<Int> = listOf())
class Dept(var id: Int = 0, var name: String = "", var types: List<Named> = listOf())
class CostType(var id: Int = 0, var value: String = "")
class Part(var id: Int = 0, var name: String = "", var sn: String = "", var stockId: Int = 0)
class Product(var id: Int = 0, var name: String = "", var code: String = "", var category: Named? = null, var device: Boolean = false)
class ClientProduct(var id: Int = 0, var clientId: Int = 0, var productId: Int = 0, var sn: String = "", var installationDate: String = "")

class User(
    var id: Int = 0, var name: String = "", var titleId: Int = 0, var userType: Int = 1, var labName: String = "",
    var jobTitle: String = "", var departmentId: Int = 0, var mobile: String = "", var secondMobile: String = "",
    var landNumber: String = "", var areaId: Int = 0, var city: String = "", var address: String = "",
    var createdAt: String = "", var createdBy: Int = 0, var parentId: Int = 0, var officeId: Int = 0,
    var active: String = "", var status: String = "", var latitude: String = "", var longitude: String = "",
    var password: String = "", var deviceToken: String = "", var permissions: MutableList<String> = mutableListOf()
)

class Item(var productId: Int = 0, var count: Int = 1)
class BuyOrder(
    var id: Int = 0, var clientId: Int = 0, var createdBy: Int = 0, var code: String = "", var status: String = "sent",
    var orderDate: String = "", var items: MutableList<Item> = mutableListOf()
)

class WNote(var id: Int = 0, var createdBy: Int = 0, var text: String = "", var createdAt: String = "")
class WPart(var id: Int = 0, var partId: Int = 0, var createdBy: Int = 0, var text: String = "", var createdAt: String = "", var type: String = "", var price: String = "0")
class WLog(var id: Int = 0, var body: String = "", var createdAt: String = "", var latitude: String = "", var longitude: String = "")
class WCost(var id: Int = 0, var createdAt: String = "", var price: String = "", var description: String = "", var costTypeId: Int = 0, var createdBy: Int = 0)
class WorkOrder(
    var id: Int = 0, var clientId: Int = 0, var createdBy: Int = 0, var employees: MutableList<Int> = mutableListOf(),
    var code: String = "", var departmentId: Int = 0, var typeId: Int = 0, var priority: String = "normal",
    var status: String = "open", var description: String = "", var orderDate: String = "", var clientProductId: Int = 0,
    var notes: MutableList<WNote> = mutableListOf(), var parts: MutableList<WPart> = mutableListOf(),
    var logs: MutableList<WLog> = mutableListOf(), var costs: MutableList<WCost> = mutableListOf()
)

/** Everything the server knows; seed.json holds the same fields in snake_case. Lists are read and changed in place. */
class Store(
    val titles: MutableList<Named> = mutableListOf(),
    val governments: MutableList<Gov> = mutableListOf(),
    val regions: MutableList<Region> = mutableListOf(),
    val departments: MutableList<Dept> = mutableListOf(),
    val costTypes: MutableList<CostType> = mutableListOf(),
    val parts: MutableList<Part> = mutableListOf(),
    val products: MutableList<Product> = mutableListOf(),
    val clientProducts: MutableList<ClientProduct> = mutableListOf(),
    val users: MutableList<User> = mutableListOf(),
    val offers: MutableList<JsonObject> = mutableListOf(),
    var chatNumber: JsonObject = JsonObject(),
    val buyOrders: MutableList<BuyOrder> = mutableListOf(),
    val workOrders: MutableList<WorkOrder> = mutableListOf()
) {
    /** Bearer token -> user id; login and register add one, logout removes it. */
    val tokens: MutableMap<String, Int> = mutableMapOf()
    private var lastId = 1000

    fun nextId() = ++lastId
    fun user(id: Int?) = users.find { it.id == id }
    fun userByMobile(mobile: String) = users.find { it.mobile == mobile }
    fun userByToken(token: String) = tokens[token]?.let { user(it) }
    fun product(id: Int?) = products.find { it.id == id }
    fun part(id: Int?) = parts.find { it.id == id }
    fun costType(id: Int?) = costTypes.find { it.id == id }
    fun clientProduct(id: Int?) = clientProducts.find { it.id == id }
    fun dept(id: Int?) = departments.find { it.id == id }
    fun district(id: Int?) = governments.flatMap { it.areas }.find { it.id == id }
    fun govOf(districtId: Int?) = governments.find { g -> g.areas.any { it.id == districtId } }
    fun buyOrder(id: Int?) = buyOrders.find { it.id == id }
    fun workOrder(id: Int?) = workOrders.find { it.id == id }

    companion object {
        const val SEED = "stubs/server/seed.json"

        fun load(path: String = SEED): Store =
            GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson(File(path).readText(), Store::class.java)

        fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date())
        fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    }
}
