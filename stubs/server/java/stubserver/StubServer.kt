// Stands for the app's own server, which is not available: a small replacement on loopback that
// answers every method the app calls, from stubs/server/data.json and from the state that requests
// change while it runs. Same wire as the app: a JSON POST holding "Method", "version", the token
// ("userAppToken") and the request's fields; the reply is {"code","msg","data"}, 1000 = success.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.UUID

object StubServer {
    internal val gson = Gson()
    internal lateinit var data: JsonObject
    private var server: HttpServer? = null

    /** Starts on 127.0.0.1 (port 0: any free port) and returns the bound port. */
    @JvmStatic
    fun start(port: Int): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val base = "http://localhost:${http.address.port}/"
        data = JsonParser.parseString(dataFile().readText().replace("{base}", base)).asJsonObject
        Store.reset()
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        return http.address.port
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The data file: system property "stubserver.data", else data.json in [folder]. */
    private fun dataFile(): File = System.getProperty("stubserver.data")?.let { File(it) } ?: File(folder, "data.json")

    /** stubs/server above the working directory: the data file and the placeholder media. */
    private val folder: File by lazy {
        var dir: File? = File("").absoluteFile
        while (dir != null && !File(dir, "stubs/server/data.json").exists()) dir = dir.parentFile
        File(dir, "stubs/server")
    }

    /** A GET of an address the data names: every image ({base}img/...) is one placeholder, every clip ({base}media/...) one short clip. */
    private fun serveFile(ex: HttpExchange) {
        val (name, type) = when (ex.requestURI.path.substringBeforeLast('/')) {
            "/img" -> "placeholder.png" to "image/png"
            "/media" -> "clip.mp4" to "video/mp4"
            else -> return ex.sendResponseHeaders(404, -1).also { ex.close() }
        }
        val bytes = File(folder, name).readBytes()
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun handle(ex: HttpExchange) {
        if (ex.requestMethod == "GET") return serveFile(ex)
        if (ex.requestMethod != "POST") return ex.sendResponseHeaders(404, -1).also { ex.close() }
        val reply = JsonObject()
        try {
            val body = JsonParser.parseString(ex.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
            val method = body.s("Method") ?: throw Fail(1001, "no method")
            val answer = Api.handlers[method] ?: throw Fail(1004, "unknown method $method")
            val maintenance = data.get("maintenance")
            if (maintenance != null && !maintenance.isJsonNull) throw Fail(9998, "1|" + maintenance.asJsonObject.s("msg"), maintenance.asJsonObject.s("time"))
            val result = synchronized(Store) { answer(C(body)) }
            reply.addProperty("code", 1000)
            reply.addProperty("msg", "success")
            reply.add("data", gson.toJsonTree(result))
        } catch (e: Fail) {
            reply.addProperty("code", e.code)
            reply.addProperty("msg", e.message)
            e.data?.let { reply.addProperty("data", it) }
        } catch (e: Exception) {
            reply.addProperty("code", 1005)
            reply.addProperty("msg", "bad request: $e")
        }
        val bytes = reply.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

/** A reply with a code other than 1000; a msg "1|text" is shown to the user as a toast. */
class Fail(val code: Int, msg: String, val data: String? = null) : Exception(msg)

/** One request: its fields, and the user its token names (resolved only when a handler asks). */
class C(val body: JsonObject) {
    val user: User by lazy { Store.user(body.s("userAppToken")) }
    fun s(k: String) = body.s(k)
    fun i(k: String) = body.i(k)
    fun l(k: String) = body.l(k)
    fun longs(k: String): List<Long> = body.getAsJsonArray(k)?.map { it.asLong } ?: emptyList()
}

internal fun JsonObject.s(k: String): String? =
    get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun JsonObject.i(k: String) = s(k)?.toDoubleOrNull()?.toInt() ?: 0
internal fun JsonObject.l(k: String) = s(k)?.toDoubleOrNull()?.toLong() ?: 0L
internal fun JsonObject.b(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
internal fun JsonObject.o(k: String): JsonObject = getAsJsonObject(k) ?: JsonObject()
internal fun JsonObject.arr(k: String): List<JsonObject> = getAsJsonArray(k)?.map { it.asJsonObject } ?: emptyList()

/** A copy with the given fields set (null removes one). */
internal fun JsonObject.with(vararg fields: Pair<String, Any?>): JsonObject {
    val copy = deepCopy()
    for ((k, v) in fields) if (v == null) copy.remove(k) else copy.add(k, StubServer.gson.toJsonTree(v))
    return copy
}

internal fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().also { o -> keys.forEach { o.remove(it) } }

internal fun today() = LocalDate.now().toString()
internal fun fmt(n: Int) = "%,d".format(n)
internal fun <T> List<T>.page(index: Int, size: Int): List<T> =
    drop((maxOf(index, 1) - 1) * size).take(if (size > 0) size else this.size)

/** What requests change: one User per signed-in user (and one guest), plus what users share. */
object Store {
    val users = HashMap<String, User>()
    val tokens = HashMap<String, User>()
    lateinit var guest: User
    val comments = ArrayList<JsonObject>()
    val paragraphComments = ArrayList<JsonObject>()
    val records = ArrayList<JsonObject>()
    var nextId = 1

    fun reset() {
        users.clear(); tokens.clear(); comments.clear(); paragraphComments.clear(); records.clear()
        nextId = 1
        guest = User(JsonObject().with("userid" to "0", "nickname" to "Guest", "gold" to 0))
        StubServer.data.arr("users").forEach { users[it.s("userid")!!] = User(it) }
    }

    /** No token: the guest. An unknown token or a restricted account: 9999, sign in again. */
    fun user(token: String?): User {
        if (token.isNullOrEmpty()) return guest
        val u = tokens[token] ?: throw Fail(9999, "0|Please sign in again")
        if (u.info.b("restricted")) throw Fail(9999, "0|" + StubServer.data.o("config").s("restrictUrl"))
        return u
    }

    fun id() = nextId++

    /** Keeps a record of a report the app sends (exceptions, attributions, shares...). */
    fun record(kind: String, c: C): Int {
        records.add(c.body.with("kind" to kind, "time" to System.currentTimeMillis()))
        return records.count { it.s("kind") == kind }
    }
}

class User(val info: JsonObject) {
    val id get() = info.s("userid") ?: "0"
    var gold = info.i("gold")
    var todayGold = 0
    var totalGold = gold
    var vipUntil = info.s("vipUntil")
    val isVip get() = vipUntil != null && vipUntil!! >= today()
    val rack = LinkedHashSet<Long>()
    val favorites = LinkedHashSet<Long>()
    val follows = LinkedHashSet<Int>()
    val authorViews = LinkedHashSet<Int>()
    val reads = LinkedHashMap<Long, Long>()
    val readChapters = HashSet<Long>()
    val watches = LinkedHashMap<Long, Long>()
    val unlocked = HashSet<Long>()
    val feels = HashMap<Long, String>()
    val zans = HashSet<Long>()
    val commentOff = HashSet<Long>()
    val done = HashSet<String>()
    val counts = HashMap<String, Int>()
    val cards = ArrayList<JsonObject>()
    val given = ArrayList<JsonObject>()
    var signDays = 0
    var lastSign = ""
    var reservedOn = ""
    var reservationClaimed = ""
    var investPoint = 0
    var clockIns = 0
    var revives = 0

    fun earn(n: Int): Int {
        gold += n; todayGold += n; totalGold += n
        return n
    }

    fun spend(n: Int) {
        if (gold < n) throw Fail(1002, "1|Not enough points")
        gold -= n
    }

    fun count(key: String, by: Int = 1): Int = ((counts[key] ?: 0) + by).also { counts[key] = it }

    fun signedIn(): User = if (id == "0") throw Fail(1003, "1|Please sign in first") else this
}
