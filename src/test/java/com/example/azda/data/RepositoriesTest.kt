/*
 * Reaches the app's repositories through the view models that a login activity creates, reading
 * their private fields by reflection. Each repository call is driven against the servers
 * TestBackend starts. Every Observable is turned into a value with await, which subscribes, runs
 * the main looper until a value or an error arrives, and rethrows the error. Results are checked
 * both in what the repository returns and in the server's own records. The last test follows a
 * created booking from the API server through the Pusher client to a local broadcast.
 */
package com.example.azda.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.azda.TestBackend
import com.example.azda.core.utils.LocalBroadcastActionEnum
import com.example.azda.core.utils.subscribe
import com.example.azda.data.models.AccessTokenBody
import com.example.azda.data.models.CreateAddressBody
import com.example.azda.data.models.CreateBookingModel
import com.example.azda.data.models.LoginBody
import com.example.azda.data.repository.booking.BookingRepository
import com.example.azda.data.repository.delivery.DeliveryRepository
import com.example.azda.data.repository.login.LoginRepository
import com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel
import com.example.azda.ui.activity.dashboard.DashboardViewModel
import com.example.azda.ui.activity.login.LoginActivity
import com.example.azda.ui.activity.login.LoginViewModel
import com.example.azda.ui.fragment.home.HomeViewModel
import com.pusher.client.Pusher
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The repositories as the Hilt graph joins them: view models made by a real screen's Hilt factory
 * hold them (privately, hence the reflection), against the stand-in servers.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest : TestBackend() {

    private val screen by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }

    /**
     * ViewModelProvider on the same activity hands back one instance per view model class, so
     * repeated reads reach the same repository. getDeclaredField sees only fields declared on the
     * view model's own class, not inherited ones.
     */
    private inline fun <reified VM : ViewModel, T> fromViewModel(field: String): T =
        ViewModelProvider(screen)[VM::class.java].let { vm ->
            @Suppress("UNCHECKED_CAST")
            vm.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(vm) as T
        }

    /**
     * These are getters, not vals, so each access looks the field up again through the provider.
     */
    private val loginRepository get() = fromViewModel<LoginViewModel, LoginRepository>("loginRepository")
    private val bookingRepository get() = fromViewModel<BookingDetailViewModel, BookingRepository>("bookingRepository")

    /** Subscribes once and runs the main looper (where the repositories deliver) until it answers. */
    private fun <T : Any> Observable<T>.await(): T {
        // Both start null and are set by the callbacks. If neither is ever set, waitUntil fails
        // after its default ten seconds. Only the first emission seen before the wait ends is
        // returned.
        var value: T? = null
        var error: Throwable? = null
        subscribe({ value = it }, { error = it })
        waitUntil { value != null || error != null }
        error?.let { throw it }
        return value!!
    }

    /**
     * Gives 200 when the call completes and the HTTP status when Retrofit throws HttpException.
     * Any other exception propagates.
     */
    private fun httpCode(call: () -> Any) = try { call(); 200 } catch (e: HttpException) { e.code() }

    /**
     * Every argument after the user id and cart is fixed, so tests can compare the created
     * booking's fields against these values.
     */
    private fun bookingBody(userId: Int, cart: String) = CreateBookingModel(userId.toString(), cart, "Market",
        "School", 3.5, "fragile", "011111111", "022222222", "2026-12-01 09:30:00", "11.56", "104.93",
        "11.55", "104.92", "")

    @Test
    fun loginThenReadAPageOfTasks() {
        val customer = api.addUser("Sok", "sok@example.com", "secret2")
        val bookings = (1..12).map { api.addBooking(customer.id, "P$it", "D$it", 2.0, "2026-12-01 10:00:00") }
        // Logs in with the international form of the number. The driver was registered as
        // 012345678, which is what toPhoneNumber gives for this number in ValidationRulesTest.
        val profile = loginRepository.login(LoginBody("+85512345678", "secret1")).await().data
        assertEquals(driver.id, profile.id)
        // Accepting the first booking leaves eleven in the new list: one full page of ten, then a
        // second page holding only the last booking.
        api.updateStatus(driver.id, bookings[0].id, "accepted")

        val delivery = fromViewModel<HomeViewModel, DeliveryRepository>("deliveryRepository")
        val tasks = delivery.newTask(1).await()
        assertEquals(10, tasks.list.size)
        assertTrue(tasks.isNextPage)
        assertEquals(listOf(bookings[11].code), delivery.newTask(2).await().list.map { it.booking_code })
        // Both date bounds are the bookings' own day, so the accepted booking falls inside the
        // range.
        val mine = delivery.deliveryTask(profile.id.toString(), 1, "2026-12-01", "2026-12-01").await()
        assertEquals(listOf("accepted"), mine.list.map { it.status })
    }

    @Test
    fun bookingRepositoryCallsReachTheirEndpoints() {
        val customer = api.addUser("Sok", "sok@example.com", "secret2")
        val cart = api.addCartItem("Rice", 2, 1.5, null)
        val user = customer.id.toString()

        // The address is created first, so addressList holds exactly one entry; single fails
        // otherwise.
        bookingRepository.createAddress(CreateAddressBody(user, "11.55", "104.92", "Home", "Street 1", null)).await()
        val address = bookingRepository.addressList(user).await().data.single()
        assertEquals(listOf("Home", "Street 1", "11.55", "104.92", customer.id),
            listOf(address.name, address.location_name, address.latitude, address.longitude, address.user_id))

        bookingRepository.createBooking(bookingBody(customer.id, cart.id.toString())).await()
        val created = bookingRepository.booking(user, 1, "new").await().list.single()
        assertEquals(listOf("Market", "School", "011111111", "2026-12-01 09:30:00", 3.5, customer.id),
            listOf(created.pick_up, created.drop_off, created.pick_up_phone, created.delivery_time, created.price, created.user_id))
        // The cart id is passed as a string and appears on the server's booking as a list of ids.
        assertEquals(listOf(cart.id), api.booking(created.id).cart)

        bookingRepository.cancelBooking(created.id).await()
        assertEquals("cancel", bookingRepository.booking(user, 1, "all").await().list.single().status)
        // A second cancel of the same booking is refused by the server with 422.
        assertEquals(422, httpCode { bookingRepository.cancelBooking(created.id).await() })

        // An end bound on the booking's day finds it. A start bound one day later finds nothing.
        val history = bookingRepository.historyList(user, 1, null, "2026-12-01").await()
        assertEquals(listOf(created.booking_code to "cancel"), history.list.map { it.booking_code to it.status })
        assertEquals(0, bookingRepository.historyList(user, 1, "2026-12-02", null).await().list.size)
    }

    @Test
    fun loginRepositoryListsUsersAndGivesAnAccessToken() {
        val customer = api.addUser("Sok", "sok@example.com", "secret2")
        api.addUser("Vanna", "vanna@example.com", "secret3")
        // Users come back in the order they were added.
        assertEquals(listOf("Sok", "Vanna"), loginRepository.usersList().await().map { it.name })

        val token = loginRepository.accessToken(AccessTokenBody("sok@example.com", "secret2")).await()
        assertEquals(listOf(customer.id, "user"), listOf(token.user_id, token.role))
        assertTrue(token.token.isNotEmpty())
        assertEquals(401, httpCode { loginRepository.accessToken(AccessTokenBody("sok@example.com", "nope")).await() })
    }

    @Test
    fun createdBookingReachesPusherListenerAsLocalBroadcast() {
        val customer = api.addUser("Sok", "sok@example.com", "secret2")
        // The view model comes from the same activity's provider. Its pusherManager, and that
        // manager's pusher client, are read by reflection so the test can wait on the channel.
        val dashboard = ViewModelProvider(screen)[DashboardViewModel::class.java]
        dashboard.connectPusher()
        val pusherManager = dashboard.javaClass.getDeclaredField("pusherManager").apply { isAccessible = true }.get(dashboard)
        val client = pusherManager.javaClass.getDeclaredField("pusher").apply { isAccessible = true }.get(pusherManager) as Pusher
        var created = 0
        app.subscribe(LocalBroadcastActionEnum.CREATE_BOOKING.value) { created++ }
        // The booking is created only after the client is subscribed, so the event cannot arrive
        // before the subscription exists.
        waitUntil { client.getChannel("booking-created")?.isSubscribed == true }

        bookingRepository.createBooking(bookingBody(customer.id, "")).await()
        waitUntil { created == 1 }
        // Closes the client's connection before @After stops the servers.
        client.disconnect()
    }
}
