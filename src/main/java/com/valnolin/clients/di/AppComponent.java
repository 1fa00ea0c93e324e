/*
 * Builds the app-wide object graph and hands its parts to the screens. The constructor wraps the
 * Application, and initialize wires every provider and members injector up front. After that, each
 * inject method copies provider values into a screen's fields. viewModelFactory gives a
 * ViewModelFactory a reference back to this component, and the component's viewModelProviders map
 * supplies the matching view model by key. The network objects form one chain, each built on the
 * one before: OkHttpClient, Retrofit, UserApiService, RemoteDataSource, and finally the three
 * repositories that the view models use.
 */
package com.valnolin.clients.di;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity;
import com.valnolin.clients.base.BaseActivity_GeneratedInjector;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.fcm.MyFirebaseMessagingService;
import com.valnolin.clients.fcm.MyFirebaseMessagingService_GeneratedInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;
import com.valnolin.clients.network.api.UserApiService;
import com.valnolin.clients.network.data.RemoteDataSource;
import com.valnolin.clients.network.data.RemoteDataSource_Factory;
import com.valnolin.clients.network.data.repositories.ClientRepository;
import com.valnolin.clients.network.data.repositories.ClientRepository_Factory;
import com.valnolin.clients.network.data.repositories.EmployeeRepository;
import com.valnolin.clients.network.data.repositories.EmployeeRepository_Factory;
import com.valnolin.clients.network.data.repositories.MainRepository;
import com.valnolin.clients.network.data.repositories.MainRepository_Factory;
import com.valnolin.clients.ui.client.ClientHomeActivity;
import com.valnolin.clients.ui.client.ClientHomeActivity_GeneratedInjector;
import com.valnolin.clients.ui.client.ClientHomeActivity_MembersInjector;
import com.valnolin.clients.ui.client.ClientHomeFragment;
import com.valnolin.clients.ui.client.ClientHomeFragment_GeneratedInjector;
import com.valnolin.clients.ui.client.ClientHomeFragment_MembersInjector;
import com.valnolin.clients.ui.client.buyorder.ClientBuyOrderFragment;
import com.valnolin.clients.ui.client.buyorder.ClientBuyOrderFragment_GeneratedInjector;
import com.valnolin.clients.ui.client.buyorder.ClientBuyOrderFragment_MembersInjector;
import com.valnolin.clients.ui.client.chat.ChatActivity;
import com.valnolin.clients.ui.client.chat.ChatActivity_GeneratedInjector;
import com.valnolin.clients.ui.client.devices.AddingDeviceActivity;
import com.valnolin.clients.ui.client.devices.AddingDeviceActivity_GeneratedInjector;
import com.valnolin.clients.ui.client.devices.AddingDeviceActivity_MembersInjector;
import com.valnolin.clients.ui.client.devices.ClientDevicesFragment;
import com.valnolin.clients.ui.client.devices.ClientDevicesFragment_GeneratedInjector;
import com.valnolin.clients.ui.client.devices.ClientDevicesFragment_MembersInjector;
import com.valnolin.clients.ui.client.devices.DevicesActivity;
import com.valnolin.clients.ui.client.devices.DevicesActivity_GeneratedInjector;
import com.valnolin.clients.ui.client.devices.DevicesActivity_MembersInjector;
import com.valnolin.clients.ui.client.offers.OfferDetailsActivity;
import com.valnolin.clients.ui.client.offers.OfferDetailsActivity_GeneratedInjector;
import com.valnolin.clients.ui.client.offers.OffersActivity;
import com.valnolin.clients.ui.client.offers.OffersActivity_GeneratedInjector;
import com.valnolin.clients.ui.client.profile.ClientProfileFragment;
import com.valnolin.clients.ui.client.profile.ClientProfileFragment_GeneratedInjector;
import com.valnolin.clients.ui.client.profile.ClientProfileFragment_MembersInjector;
import com.valnolin.clients.ui.client.support.AddSupportActivity;
import com.valnolin.clients.ui.client.support.AddSupportActivity_GeneratedInjector;
import com.valnolin.clients.ui.client.support.AddSupportActivity_MembersInjector;
import com.valnolin.clients.ui.client.support.ClientSupportFragment;
import com.valnolin.clients.ui.client.support.ClientSupportFragment_GeneratedInjector;
import com.valnolin.clients.ui.client.support.ClientSupportFragment_MembersInjector;
import com.valnolin.clients.ui.employee.CustomerDetailsActivity;
import com.valnolin.clients.ui.employee.CustomerDetailsActivity_GeneratedInjector;
import com.valnolin.clients.ui.employee.CustomerDetailsActivity_MembersInjector;
import com.valnolin.clients.ui.employee.EmployeeHomeActivity;
import com.valnolin.clients.ui.employee.EmployeeHomeActivity_GeneratedInjector;
import com.valnolin.clients.ui.employee.EmployeeHomeActivity_MembersInjector;
import com.valnolin.clients.ui.employee.buyorder.EmployeeBuyOrderFragment;
import com.valnolin.clients.ui.employee.buyorder.EmployeeBuyOrderFragment_GeneratedInjector;
import com.valnolin.clients.ui.employee.buyorder.EmployeeBuyOrderFragment_MembersInjector;
import com.valnolin.clients.ui.employee.customers.CustomerActivity;
import com.valnolin.clients.ui.employee.customers.CustomerActivity_GeneratedInjector;
import com.valnolin.clients.ui.employee.customers.CustomerActivity_MembersInjector;
import com.valnolin.clients.ui.employee.customers.CustomerViewModel_Factory;
import com.valnolin.clients.ui.employee.customers.CustomerViewModel_HiltModules;
import com.valnolin.clients.ui.employee.workorder.AddWorkOrderActivity;
import com.valnolin.clients.ui.employee.workorder.AddWorkOrderActivity_GeneratedInjector;
import com.valnolin.clients.ui.employee.workorder.AddWorkOrderActivity_MembersInjector;
import com.valnolin.clients.ui.employee.workorder.EmployeeWorkOrderFragment;
import com.valnolin.clients.ui.employee.workorder.EmployeeWorkOrderFragment_GeneratedInjector;
import com.valnolin.clients.ui.employee.workorder.EmployeeWorkOrderFragment_MembersInjector;
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsActivity;
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsActivity_GeneratedInjector;
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsActivity_MembersInjector;
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsFragment;
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsFragment_GeneratedInjector;
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsFragment_MembersInjector;
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderLogsFragment;
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderLogsFragment_GeneratedInjector;
import com.valnolin.clients.ui.main.AddOrderActivity;
import com.valnolin.clients.ui.main.AddOrderActivity_GeneratedInjector;
import com.valnolin.clients.ui.main.AddOrderActivity_MembersInjector;
import com.valnolin.clients.ui.main.BuyOrderFilterActivity;
import com.valnolin.clients.ui.main.BuyOrderFilterActivity_GeneratedInjector;
import com.valnolin.clients.ui.main.BuyOrderFilterActivity_MembersInjector;
import com.valnolin.clients.ui.main.ChangePasswordActivity;
import com.valnolin.clients.ui.main.ChangePasswordActivity_GeneratedInjector;
import com.valnolin.clients.ui.main.ChangePasswordActivity_MembersInjector;
import com.valnolin.clients.ui.main.LoginActivity;
import com.valnolin.clients.ui.main.LoginActivity_GeneratedInjector;
import com.valnolin.clients.ui.main.LoginActivity_MembersInjector;
import com.valnolin.clients.ui.main.SignUpActivity;
import com.valnolin.clients.ui.main.SignUpActivity_GeneratedInjector;
import com.valnolin.clients.ui.main.SignUpActivity_MembersInjector;
import com.valnolin.clients.ui.main.SplashScreenActivity;
import com.valnolin.clients.ui.main.SplashScreenActivity_GeneratedInjector;
import com.valnolin.clients.ui.main.SplashScreenActivity_MembersInjector;
import com.valnolin.clients.ui.main.SupportOrderFilterActivity;
import com.valnolin.clients.ui.main.SupportOrderFilterActivity_GeneratedInjector;
import com.valnolin.clients.ui.main.SupportOrderFilterActivity_MembersInjector;
import com.valnolin.clients.ui.office.OfficeHomeActivity;
import com.valnolin.clients.ui.office.OfficeHomeActivity_GeneratedInjector;
import com.valnolin.clients.ui.office.OfficeHomeActivity_MembersInjector;
import com.valnolin.clients.ui.office.OfficeHomeFragment;
import com.valnolin.clients.ui.office.OfficeHomeFragment_GeneratedInjector;
import com.valnolin.clients.ui.office.OfficeHomeFragment_MembersInjector;
import com.valnolin.clients.ui.office.OfficeProfileFragment;
import com.valnolin.clients.ui.office.OfficeProfileFragment_GeneratedInjector;
import com.valnolin.clients.ui.office.OfficeSalesFragment;
import com.valnolin.clients.ui.office.OfficeSalesFragment_GeneratedInjector;
import com.valnolin.clients.ui.office.OfficeSalesFragment_MembersInjector;
import com.valnolin.clients.util.Validation;
import com.valnolin.clients.viewmodels.ClientViewModel;
import com.valnolin.clients.viewmodels.ClientViewModel_Factory;
import com.valnolin.clients.viewmodels.ClientViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnolin.clients.viewmodels.EmployeeViewModel;
import com.valnolin.clients.viewmodels.EmployeeViewModel_Factory;
import com.valnolin.clients.viewmodels.EmployeeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valnolin.clients.viewmodels.MainViewModel;
import com.valnolin.clients.viewmodels.MainViewModel_Factory;
import com.valnolin.clients.viewmodels.MainViewModel_HiltModules;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application's one component. MyApplication creates it, and every activity, fragment and
 * service is filled from it through its _GeneratedInjector. Singletons are built on first use and
 * then shared; view models are built anew by the factory of each ViewModelStore.
 */
public final class AppComponent implements BaseActivity_GeneratedInjector,
    LoginActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector,
    SignUpActivity_GeneratedInjector, ChangePasswordActivity_GeneratedInjector,
    AddOrderActivity_GeneratedInjector, BuyOrderFilterActivity_GeneratedInjector,
    SupportOrderFilterActivity_GeneratedInjector, ClientHomeActivity_GeneratedInjector,
    DevicesActivity_GeneratedInjector, AddingDeviceActivity_GeneratedInjector,
    OffersActivity_GeneratedInjector, OfferDetailsActivity_GeneratedInjector,
    AddSupportActivity_GeneratedInjector, ChatActivity_GeneratedInjector,
    EmployeeHomeActivity_GeneratedInjector, CustomerActivity_GeneratedInjector,
    CustomerDetailsActivity_GeneratedInjector, AddWorkOrderActivity_GeneratedInjector,
    WorkOrderDetailsActivity_GeneratedInjector, OfficeHomeActivity_GeneratedInjector,
    ClientHomeFragment_GeneratedInjector, ClientBuyOrderFragment_GeneratedInjector,
    ClientSupportFragment_GeneratedInjector, ClientDevicesFragment_GeneratedInjector,
    ClientProfileFragment_GeneratedInjector, EmployeeBuyOrderFragment_GeneratedInjector,
    EmployeeWorkOrderFragment_GeneratedInjector, WorkOrderDetailsFragment_GeneratedInjector,
    WorkOrderLogsFragment_GeneratedInjector, OfficeHomeFragment_GeneratedInjector,
    OfficeSalesFragment_GeneratedInjector, OfficeProfileFragment_GeneratedInjector,
    MyFirebaseMessagingService_GeneratedInjector {
  /**
   * Holds the Application from the constructor. Both context providers read from it, so any
   * Context or Application this component hands out is that same application object.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * These two are not wrapped in DoubleCheck. They need no caching, since each get hands back the
   * application the module holds.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  /**
   * Wrapped in DoubleCheck by initialize. The first get builds one SharedPrefManager from the
   * application context, and every injector and view model below then gets that same instance.
   */
  private Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * One NetworkMonitorUtil shared by every activity injector that takes it.
   */
  private Provider<NetworkMonitorUtil> networkMonitorUtilProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Built from the shared Gson, so Retrofit parses with the same Gson instance the rest of the
   * graph gets.
   */
  private Provider<GsonConverterFactory> provideConverterFactoryProvider;

  private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

  private Provider<Interceptor> providesOkhttpInterceptorProvider;

  /**
   * One OkHttpClient built from both interceptor providers. Retrofit and, through it, every API
   * call share this client.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserApiService> provideUserApiServiceProvider;

  /**
   * The RemoteDataSource that all three repositories are built on, so they share its API service
   * and context.
   */
  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<MainRepository> mainRepositoryProvider;

  private Provider<ClientRepository> clientRepositoryProvider;

  private Provider<EmployeeRepository> employeeRepositoryProvider;

  private Provider<Validation> provideValidationProvider;

  private Provider<FusedLocationProviderClient> providesFusedLocationProviderClientProvider;

  private Provider<FirebaseAuth> provideFirebaseAuthProvider;

  private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

  /**
   * These three are not wrapped in DoubleCheck, so each get builds a new view model. A new view
   * model still receives the shared repositories, prefs and Firebase objects.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<ClientViewModel> clientViewModelProvider;

  private Provider<EmployeeViewModel> employeeViewModelProvider;

  /**
   * One injector per class that has injected fields. Each gets the providers for those fields in
   * the order the injector's create expects.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

  private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private MembersInjector<AddOrderActivity> addOrderActivityMembersInjector;

  private MembersInjector<BuyOrderFilterActivity> buyOrderFilterActivityMembersInjector;

  private MembersInjector<SupportOrderFilterActivity> supportOrderFilterActivityMembersInjector;

  private MembersInjector<ClientHomeActivity> clientHomeActivityMembersInjector;

  private MembersInjector<DevicesActivity> devicesActivityMembersInjector;

  private MembersInjector<AddingDeviceActivity> addingDeviceActivityMembersInjector;

  private MembersInjector<AddSupportActivity> addSupportActivityMembersInjector;

  private MembersInjector<EmployeeHomeActivity> employeeHomeActivityMembersInjector;

  private MembersInjector<CustomerActivity> customerActivityMembersInjector;

  private MembersInjector<CustomerDetailsActivity> customerDetailsActivityMembersInjector;

  private MembersInjector<AddWorkOrderActivity> addWorkOrderActivityMembersInjector;

  private MembersInjector<WorkOrderDetailsActivity> workOrderDetailsActivityMembersInjector;

  private MembersInjector<OfficeHomeActivity> officeHomeActivityMembersInjector;

  /**
   * Every fragment injector takes only sharedPrefManagerProvider.
   */
  private MembersInjector<ClientHomeFragment> clientHomeFragmentMembersInjector;

  private MembersInjector<ClientBuyOrderFragment> clientBuyOrderFragmentMembersInjector;

  private MembersInjector<ClientSupportFragment> clientSupportFragmentMembersInjector;

  private MembersInjector<ClientDevicesFragment> clientDevicesFragmentMembersInjector;

  private MembersInjector<ClientProfileFragment> clientProfileFragmentMembersInjector;

  private MembersInjector<EmployeeBuyOrderFragment> employeeBuyOrderFragmentMembersInjector;

  private MembersInjector<EmployeeWorkOrderFragment> employeeWorkOrderFragmentMembersInjector;

  private MembersInjector<WorkOrderDetailsFragment> workOrderDetailsFragmentMembersInjector;

  private MembersInjector<OfficeHomeFragment> officeHomeFragmentMembersInjector;

  private MembersInjector<OfficeSalesFragment> officeSalesFragmentMembersInjector;

  /**
   * MyApplication creates this lazily, once per Application instance. DoubleCheck caches per
   * provider object, and the providers are fields of this instance, so a second AppComponent would
   * build a second, separate set of shared objects.
   */
  public AppComponent(Application application) {
    this.applicationContextModule = new ApplicationContextModule(application);
    // Every provider and injector field is null until this runs. The constructor therefore has to
    // call it before anything can be injected.
    initialize();
  }

  /**
   * Only providers are made here; nothing is built until an injector or a factory first asks
   * for it, so the base URL is read when Retrofit is first needed.
   */
  private void initialize() {
    // A provider passed to a create call is read from its field at that moment, so it must be
    // assigned on an earlier line. For example, moving gsonProvider below the converter line would
    // hand the converter factory null. The lambdas read their fields only when get first runs, so
    // their position does not matter in the same way.
    this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
    this.provideApplicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModule);
    // The lambda reads provideContextProvider only on the first get, and DoubleCheck then keeps
    // the built SharedPrefManager for every later get.
    this.sharedPrefManagerProvider = DoubleCheck.provider(() -> new SharedPrefManager(provideContextProvider.get()));
    this.networkMonitorUtilProvider = DoubleCheck.provider(() -> new NetworkMonitorUtil());
    this.gsonProvider = DoubleCheck.provider(AppModule_GsonFactory.create());
    this.provideConverterFactoryProvider = DoubleCheck.provider(AppModule_ProvideConverterFactoryFactory.create(gsonProvider));
    this.providesLoggingInterceptorProvider = DoubleCheck.provider(AppModule_ProvidesLoggingInterceptorFactory.create());
    this.providesOkhttpInterceptorProvider = DoubleCheck.provider(AppModule_ProvidesOkhttpInterceptorFactory.create());
    // The client holds the two interceptor providers. Neither interceptor is built until the
    // client's own first get.
    this.provideHttpClientProvider = DoubleCheck.provider(AppModule_ProvideHttpClientFactory.create(providesLoggingInterceptorProvider, providesOkhttpInterceptorProvider));
    // The first get builds Retrofit from the shared client and converter. UserApiService is then
    // made from that one Retrofit, and every later get returns the same service.
    this.provideRetrofitProvider = DoubleCheck.provider(() -> AppModule.INSTANCE.provideRetrofit(provideHttpClientProvider.get(), provideConverterFactoryProvider.get()));
    this.provideUserApiServiceProvider = DoubleCheck.provider(() -> AppModule.INSTANCE.provideUserApiService(provideRetrofitProvider.get()));
    // RemoteDataSource takes the API service and the application context. The three repositories
    // below each take this one provider, so all of them use the same data source.
    this.remoteDataSourceProvider = DoubleCheck.provider(RemoteDataSource_Factory.create(provideUserApiServiceProvider, provideContextProvider));
    this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(remoteDataSourceProvider));
    this.clientRepositoryProvider = DoubleCheck.provider(ClientRepository_Factory.create(remoteDataSourceProvider));
    this.employeeRepositoryProvider = DoubleCheck.provider(EmployeeRepository_Factory.create(remoteDataSourceProvider));
    // Validation, the location client and the two Firebase objects are each built once, on first
    // request, and then shared by every injector and view model that lists them.
    this.provideValidationProvider = DoubleCheck.provider(AppModule_ProvideValidationFactory.create());
    this.providesFusedLocationProviderClientProvider = DoubleCheck.provider(AppModule_ProvidesFusedLocationProviderClientFactory.create(provideContextProvider));
    this.provideFirebaseAuthProvider = DoubleCheck.provider(ServiceModule_ProvideFirebaseAuthFactory.create());
    this.provideFirebaseMessagingProvider = DoubleCheck.provider(ServiceModule_ProvideFirebaseMessagingFactory.create());
    // The view model factories take providers, not values. Each view model build pulls the current
    // shared repositories, prefs and Firebase objects through those providers.
    this.mainViewModelProvider = MainViewModel_Factory.create(mainRepositoryProvider, sharedPrefManagerProvider, provideApplicationProvider, provideValidationProvider, provideFirebaseAuthProvider, provideFirebaseMessagingProvider);
    this.clientViewModelProvider = ClientViewModel_Factory.create(mainRepositoryProvider, clientRepositoryProvider, sharedPrefManagerProvider, provideUserApiServiceProvider, provideApplicationProvider, provideValidationProvider, provideFirebaseAuthProvider, provideFirebaseMessagingProvider);
    // EmployeeViewModel differs from the other two: it takes EmployeeRepository instead of
    // ClientRepository, and it gets no Application, Validation or Firebase providers.
    this.employeeViewModelProvider = EmployeeViewModel_Factory.create(mainRepositoryProvider, employeeRepositoryProvider, sharedPrefManagerProvider, provideUserApiServiceProvider);
    // Sets only the one field BaseActivity declares. OffersActivity, OfferDetailsActivity and
    // ChatActivity are also filled through this injector.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(networkMonitorUtilProvider);
    // Every activity injector here except OfficeHomeActivity's takes networkMonitorUtilProvider
    // first, then that activity's own dependencies.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider, provideFirebaseAuthProvider);
    this.splashScreenActivityMembersInjector = SplashScreenActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    // SignUpActivity is one of two activities that get the location client;
    // WorkOrderDetailsActivity is the other.
    this.signUpActivityMembersInjector = SignUpActivity_MembersInjector.create(networkMonitorUtilProvider, providesFusedLocationProviderClientProvider, provideValidationProvider, sharedPrefManagerProvider);
    this.changePasswordActivityMembersInjector = ChangePasswordActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider, provideValidationProvider);
    this.addOrderActivityMembersInjector = AddOrderActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    this.buyOrderFilterActivityMembersInjector = BuyOrderFilterActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    this.supportOrderFilterActivityMembersInjector = SupportOrderFilterActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    this.clientHomeActivityMembersInjector = ClientHomeActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    this.devicesActivityMembersInjector = DevicesActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    this.addingDeviceActivityMembersInjector = AddingDeviceActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    this.addSupportActivityMembersInjector = AddSupportActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    this.employeeHomeActivityMembersInjector = EmployeeHomeActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    this.customerActivityMembersInjector = CustomerActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    this.customerDetailsActivityMembersInjector = CustomerDetailsActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    this.addWorkOrderActivityMembersInjector = AddWorkOrderActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider);
    this.workOrderDetailsActivityMembersInjector = WorkOrderDetailsActivity_MembersInjector.create(networkMonitorUtilProvider, sharedPrefManagerProvider, providesFusedLocationProviderClientProvider);
    // This one takes only sharedPrefManagerProvider, with no network monitor.
    this.officeHomeActivityMembersInjector = OfficeHomeActivity_MembersInjector.create(sharedPrefManagerProvider);
    this.clientHomeFragmentMembersInjector = ClientHomeFragment_MembersInjector.create(sharedPrefManagerProvider);
    this.clientBuyOrderFragmentMembersInjector = ClientBuyOrderFragment_MembersInjector.create(sharedPrefManagerProvider);
    this.clientSupportFragmentMembersInjector = ClientSupportFragment_MembersInjector.create(sharedPrefManagerProvider);
    this.clientDevicesFragmentMembersInjector = ClientDevicesFragment_MembersInjector.create(sharedPrefManagerProvider);
    this.clientProfileFragmentMembersInjector = ClientProfileFragment_MembersInjector.create(sharedPrefManagerProvider);
    this.employeeBuyOrderFragmentMembersInjector = EmployeeBuyOrderFragment_MembersInjector.create(sharedPrefManagerProvider);
    this.employeeWorkOrderFragmentMembersInjector = EmployeeWorkOrderFragment_MembersInjector.create(sharedPrefManagerProvider);
    this.workOrderDetailsFragmentMembersInjector = WorkOrderDetailsFragment_MembersInjector.create(sharedPrefManagerProvider);
    this.officeHomeFragmentMembersInjector = OfficeHomeFragment_MembersInjector.create(sharedPrefManagerProvider);
    this.officeSalesFragmentMembersInjector = OfficeSalesFragment_MembersInjector.create(sharedPrefManagerProvider);
  }

  /**
   * The view model factory of one activity or fragment; defaultArgs seed each SavedStateHandle.
   */
  public ViewModelFactory viewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs) {
    // Each call builds a new factory for that owner. BaseActivity calls this from
    // getDefaultViewModelProviderFactory with itself and its intent extras, which may be null when
    // the intent has none.
    return new ViewModelFactory(owner, defaultArgs, this);
  }

  /**
   * The map the *_HiltModules declare: each KeyModule's class name to that view model's factory.
   * It is made for each view model, because CustomerViewModel takes that view model's own handle.
   */
  Map<String, Provider<? extends ViewModel>> viewModelProviders(SavedStateHandle handle) {
    // The capacity of 4 matches the four entries. The first three reuse the component's own view
    // model factories. The CustomerViewModel factory is created anew on each call, with the given
    // handle wrapped in an InstanceFactory so its get returns exactly that handle. Only
    // CustomerViewModel receives the handle; the others are built without it.
    return MapBuilder.<String, Provider<? extends ViewModel>>newMapBuilder(4)
        .put(MainViewModel_HiltModules.KeyModule.provide(), mainViewModelProvider)
        .put(ClientViewModel_HiltModules_KeyModule_ProvideFactory.provide(), clientViewModelProvider)
        .put(EmployeeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), employeeViewModelProvider)
        .put(CustomerViewModel_HiltModules.KeyModule.provide(), CustomerViewModel_Factory.create(remoteDataSourceProvider, InstanceFactory.create(handle), provideUserApiServiceProvider, sharedPrefManagerProvider, provideApplicationProvider))
        .build();
  }

  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    // BaseActivity.inject casts the component to BaseActivity_GeneratedInjector and lands here.
    // Activities that override inject are routed to their own method instead.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    // Sets the network monitor, the shared prefs and FirebaseAuth, all taken from shared
    // providers.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
    splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
  }

  @Override
  public void injectSignUpActivity(SignUpActivity signUpActivity) {
    // Also sets the location client and Validation, each taken from its shared provider.
    signUpActivityMembersInjector.injectMembers(signUpActivity);
  }

  @Override
  public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
    // Adds Validation to the network monitor and prefs.
    changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
  }

  @Override
  public void injectAddOrderActivity(AddOrderActivity addOrderActivity) {
    addOrderActivityMembersInjector.injectMembers(addOrderActivity);
  }

  @Override
  public void injectBuyOrderFilterActivity(BuyOrderFilterActivity buyOrderFilterActivity) {
    buyOrderFilterActivityMembersInjector.injectMembers(buyOrderFilterActivity);
  }

  @Override
  public void injectSupportOrderFilterActivity(
      SupportOrderFilterActivity supportOrderFilterActivity) {
    // Sets the network monitor and prefs, the same two fields as the buy-order filter.
    supportOrderFilterActivityMembersInjector.injectMembers(supportOrderFilterActivity);
  }

  @Override
  public void injectClientHomeActivity(ClientHomeActivity clientHomeActivity) {
    clientHomeActivityMembersInjector.injectMembers(clientHomeActivity);
  }

  @Override
  public void injectDevicesActivity(DevicesActivity devicesActivity) {
    devicesActivityMembersInjector.injectMembers(devicesActivity);
  }

  @Override
  public void injectAddingDeviceActivity(AddingDeviceActivity addingDeviceActivity) {
    addingDeviceActivityMembersInjector.injectMembers(addingDeviceActivity);
  }

  /**
   * OffersActivity declares no injected field of its own; only the base class's is set.
   */
  @Override
  public void injectOffersActivity(OffersActivity offersActivity) {
    baseActivityMembersInjector.injectMembers(offersActivity);
  }

  /**
   * OfferDetailsActivity declares no injected field of its own; only the base class's is set.
   */
  @Override
  public void injectOfferDetailsActivity(OfferDetailsActivity offerDetailsActivity) {
    baseActivityMembersInjector.injectMembers(offerDetailsActivity);
  }

  @Override
  public void injectAddSupportActivity(AddSupportActivity addSupportActivity) {
    addSupportActivityMembersInjector.injectMembers(addSupportActivity);
  }

  /**
   * ChatActivity declares no injected field of its own; only the base class's is set.
   */
  @Override
  public void injectChatActivity(ChatActivity chatActivity) {
    baseActivityMembersInjector.injectMembers(chatActivity);
  }

  @Override
  public void injectEmployeeHomeActivity(EmployeeHomeActivity employeeHomeActivity) {
    // Sets the network monitor and prefs on the employee home screen.
    employeeHomeActivityMembersInjector.injectMembers(employeeHomeActivity);
  }

  @Override
  public void injectCustomerActivity(CustomerActivity customerActivity) {
    customerActivityMembersInjector.injectMembers(customerActivity);
  }

  @Override
  public void injectCustomerDetailsActivity(CustomerDetailsActivity customerDetailsActivity) {
    // Sets the network monitor and prefs. CustomerActivity's view model, by contrast, comes
    // through viewModelProviders with its own handle.
    customerDetailsActivityMembersInjector.injectMembers(customerDetailsActivity);
  }

  @Override
  public void injectAddWorkOrderActivity(AddWorkOrderActivity addWorkOrderActivity) {
    addWorkOrderActivityMembersInjector.injectMembers(addWorkOrderActivity);
  }

  @Override
  public void injectWorkOrderDetailsActivity(WorkOrderDetailsActivity workOrderDetailsActivity) {
    // Besides the network monitor and prefs, this also sets the shared location client.
    workOrderDetailsActivityMembersInjector.injectMembers(workOrderDetailsActivity);
  }

  @Override
  public void injectOfficeHomeActivity(OfficeHomeActivity officeHomeActivity) {
    // Runs an injector built from the prefs provider alone, so only the prefs field is set.
    officeHomeActivityMembersInjector.injectMembers(officeHomeActivity);
  }

  @Override
  public void injectClientHomeFragment(ClientHomeFragment clientHomeFragment) {
    // The fragment inject methods that have an injector all set only the shared SharedPrefManager.
    clientHomeFragmentMembersInjector.injectMembers(clientHomeFragment);
  }

  @Override
  public void injectClientBuyOrderFragment(ClientBuyOrderFragment clientBuyOrderFragment) {
    clientBuyOrderFragmentMembersInjector.injectMembers(clientBuyOrderFragment);
  }

  @Override
  public void injectClientSupportFragment(ClientSupportFragment clientSupportFragment) {
    clientSupportFragmentMembersInjector.injectMembers(clientSupportFragment);
  }

  @Override
  public void injectClientDevicesFragment(ClientDevicesFragment clientDevicesFragment) {
    clientDevicesFragmentMembersInjector.injectMembers(clientDevicesFragment);
  }

  @Override
  public void injectClientProfileFragment(ClientProfileFragment clientProfileFragment) {
    clientProfileFragmentMembersInjector.injectMembers(clientProfileFragment);
  }

  @Override
  public void injectEmployeeBuyOrderFragment(EmployeeBuyOrderFragment employeeBuyOrderFragment) {
    employeeBuyOrderFragmentMembersInjector.injectMembers(employeeBuyOrderFragment);
  }

  @Override
  public void injectEmployeeWorkOrderFragment(EmployeeWorkOrderFragment employeeWorkOrderFragment) {
    employeeWorkOrderFragmentMembersInjector.injectMembers(employeeWorkOrderFragment);
  }

  @Override
  public void injectWorkOrderDetailsFragment(WorkOrderDetailsFragment workOrderDetailsFragment) {
    // Sets prefs only; the work order logs fragment, next, gets nothing at all.
    workOrderDetailsFragmentMembersInjector.injectMembers(workOrderDetailsFragment);
  }

  /**
   * WorkOrderLogsFragment has no injected field, so there is nothing to set.
   */
  @Override
  public void injectWorkOrderLogsFragment(WorkOrderLogsFragment workLogFragment) {
  }

  @Override
  public void injectOfficeHomeFragment(OfficeHomeFragment officeHomeFragment) {
    officeHomeFragmentMembersInjector.injectMembers(officeHomeFragment);
  }

  @Override
  public void injectOfficeSalesFragment(OfficeSalesFragment officeSalesFragment) {
    // Sets prefs only, through the same shared instance the office home fragment gets.
    officeSalesFragmentMembersInjector.injectMembers(officeSalesFragment);
  }

  /**
   * OfficeProfileFragment has no injected field, so there is nothing to set.
   */
  @Override
  public void injectOfficeProfileFragment(OfficeProfileFragment officeProfileFragment) {
  }

  /**
   * The service has no injected field; it builds its own SharedPrefManager in each callback.
   */
  @Override
  public void injectMyFirebaseMessagingService(
      MyFirebaseMessagingService myFirebaseMessagingService) {
  }
}
