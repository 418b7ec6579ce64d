/*
 * Builds and holds the app-wide object graph. A Builder takes the Application, creates both module
 * objects and constructs the component, whose initialize step wires lazily memoized providers for
 * the executors, database, HTTP client, API and repositories. Injecting the application installs
 * dispatching injectors whose class-keyed maps point at six per-screen subcomponent builders: two
 * for activities and four for support fragments. When a screen is injected, its builder yields a
 * subcomponent that reads the parent's shared providers, makes a ViewModel provider from them and
 * hands the screen a memoized ViewModelProvider.Factory. Screens reach their subcomponents through
 * the maps installed on the application, so application injection has to happen first.
 */
package com.lorvotro.infrastructure.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.arch.lifecycle.ViewModelProvider;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.google.firebase.database.FirebaseDatabase;
import com.lorvotro.AppExecutors;
import com.lorvotro.IOApp;
import com.lorvotro.infrastructure.di.module.AppModule;
import com.lorvotro.infrastructure.di.module.AppModule_AppExecutorsFactory;
import com.lorvotro.infrastructure.di.module.AppModule_FirebaseDatabaseFactory;
import com.lorvotro.infrastructure.di.module.AppModule_IoApiFactory;
import com.lorvotro.infrastructure.di.module.AppModule_OkHttpClientFactory;
import com.lorvotro.infrastructure.di.module.AppModule_PreferencesProviderFactory;
import com.lorvotro.infrastructure.di.module.BuildersModule_BindLessonDetailActivity;
import com.lorvotro.infrastructure.di.module.BuildersModule_BindLessonListFragment;
import com.lorvotro.infrastructure.di.module.BuildersModule_BindLoginFragment;
import com.lorvotro.infrastructure.di.module.BuildersModule_BindMoreFragment;
import com.lorvotro.infrastructure.di.module.BuildersModule_BindPodcastDetailActivity;
import com.lorvotro.infrastructure.di.module.BuildersModule_BindPodcastListFragment;
import com.lorvotro.infrastructure.di.module.RepositoryModule;
import com.lorvotro.infrastructure.di.module.RepositoryModule_CourseRepositoryFactory;
import com.lorvotro.infrastructure.di.module.RepositoryModule_DownloadRepositoryFactory;
import com.lorvotro.infrastructure.di.module.RepositoryModule_LinkRepositoryFactory;
import com.lorvotro.infrastructure.di.module.RepositoryModule_LoginRepositoryFactory;
import com.lorvotro.infrastructure.di.module.RepositoryModule_PodcastRepositoryFactory;
import com.lorvotro.infrastructure.remote.api.IOApi;
import com.lorvotro.infrastructure.repository.CourseRepository;
import com.lorvotro.infrastructure.repository.DownloadRepository;
import com.lorvotro.infrastructure.repository.LinksRepository;
import com.lorvotro.infrastructure.repository.LoginRepository;
import com.lorvotro.infrastructure.repository.PodcastRepository;
import com.lorvotro.infrastructure.util.PreferencesProvider;
import com.lorvotro.ui.course.detail.LessonDetailActivity;
import com.lorvotro.ui.course.detail.LessonDetailActivity_MembersInjector;
import com.lorvotro.ui.course.detail.LessonDetailModule;
import com.lorvotro.ui.course.detail.LessonDetailModule_ViewModelFactoryFactory;
import com.lorvotro.ui.course.detail.LessonDetailViewModel;
import com.lorvotro.ui.course.detail.LessonDetailViewModel_Factory;
import com.lorvotro.ui.course.list.LessonListFragment;
import com.lorvotro.ui.course.list.LessonListFragment_MembersInjector;
import com.lorvotro.ui.course.list.LessonListModule;
import com.lorvotro.ui.course.list.LessonListModule_ViewModelFactoryFactory;
import com.lorvotro.ui.course.list.LessonListViewModel;
import com.lorvotro.ui.course.list.LessonListViewModel_Factory;
import com.lorvotro.ui.course.login.LoginFragment;
import com.lorvotro.ui.course.login.LoginFragment_MembersInjector;
import com.lorvotro.ui.course.login.LoginModule;
import com.lorvotro.ui.course.login.LoginModule_ViewModelFactoryFactory;
import com.lorvotro.ui.course.login.LoginViewModel;
import com.lorvotro.ui.course.login.LoginViewModel_Factory;
import com.lorvotro.ui.more.MoreFragment;
import com.lorvotro.ui.more.MoreFragment_MembersInjector;
import com.lorvotro.ui.more.MoreModule;
import com.lorvotro.ui.more.MoreModule_ViewModelFactoryFactory;
import com.lorvotro.ui.more.MoreViewModel;
import com.lorvotro.ui.more.MoreViewModel_Factory;
import com.lorvotro.ui.podcast.detail.PodcastDetailActivity;
import com.lorvotro.ui.podcast.detail.PodcastDetailActivity_MembersInjector;
import com.lorvotro.ui.podcast.detail.PodcastDetailModule;
import com.lorvotro.ui.podcast.detail.PodcastDetailModule_ViewModelFactoryFactory;
import com.lorvotro.ui.podcast.detail.PodcastDetailViewModel;
import com.lorvotro.ui.podcast.detail.PodcastDetailViewModel_Factory;
import com.lorvotro.ui.podcast.list.PodcastListFragment;
import com.lorvotro.ui.podcast.list.PodcastListFragment_MembersInjector;
import com.lorvotro.ui.podcast.list.PodcastListModule;
import com.lorvotro.ui.podcast.list.PodcastListModule_ViewModelFactoryFactory;
import com.lorvotro.ui.podcast.list.PodcastListViewModel;
import com.lorvotro.ui.podcast.list.PodcastListViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Both suppressions apply to the whole class; the unchecked warnings come from the raw Provider
 * casts used when filling the class-keyed injector maps below.
 */
@SuppressWarnings({"unchecked","nullness"})
public final class DaggerAppComponent implements AppComponent {

  // Memoized in initialize; the podcast and course repositories both read the same database object
  // through it.
  private Provider<FirebaseDatabase> firebaseDatabaseProvider;

  // Wraps the Application passed to the Builder, so every get returns that one instance. It feeds
  // the download and course repositories, the preferences provider and five of the six screen
  // ViewModels (all but More).
  private Provider<Application> applicationProvider;

  // Built from the database provider on first use and shared by the podcast detail and podcast
  // list ViewModels.
  private Provider<PodcastRepository> podcastRepositoryProvider;

  // One executors object per component, used to build the download repository and passed directly
  // to the podcast detail ViewModel.
  private Provider<AppExecutors> appExecutorsProvider;

  // Needs the application and the executors; the lesson detail and podcast list ViewModels share
  // it.
  private Provider<DownloadRepository> downloadRepositoryProvider;

  // Needs the application and the database; the lesson detail and lesson list ViewModels share it.
  private Provider<CourseRepository> courseRepositoryProvider;

  // Read by the lesson list and login ViewModels.
  private Provider<PreferencesProvider> preferencesProvider;

  // Its only consumer is the API provider, so no client is created until the API is first needed.
  private Provider<OkHttpClient> okHttpClientProvider;

  // Built over the memoized client; the login repository is its only consumer in this component.
  private Provider<IOApi> ioApiProvider;

  // Feeds only the login ViewModel. Its first get pulls the API, and through it the HTTP client,
  // into existence if neither exists yet.
  private Provider<LoginRepository> loginRepositoryProvider;

  // Takes no provider inputs and backs the More screen's ViewModel.
  private Provider<LinksRepository> linkRepositoryProvider;

  // The six builder providers are not memoized: each get returns a new builder, so every activity
  // or fragment injection gets its own subcomponent and its own ViewModel factory.
  private Provider<BuildersModule_BindPodcastDetailActivity.PodcastDetailActivitySubcomponent.Builder> podcastDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLessonDetailActivity.LessonDetailActivitySubcomponent.Builder> lessonDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindPodcastListFragment.PodcastListFragmentSubcomponent.Builder> podcastListFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLessonListFragment.LessonListFragmentSubcomponent.Builder> lessonListFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMoreFragment.MoreFragmentSubcomponent.Builder> moreFragmentSubcomponentBuilderProvider;

  // Private, so a component is made only through the Builder, which has already checked that the
  // application is set.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Callers must call application() on the returned builder before build(), or build() throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Creates wrapper providers only; no module method runs here, and each object is made on the
  // first get of its provider.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The builder providers take no arguments and read outer fields only when a subcomponent is
    // later initialized, so placing them before the provider chain is harmless.
    this.podcastDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindPodcastDetailActivity.PodcastDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindPodcastDetailActivity.PodcastDetailActivitySubcomponent.Builder get() {
            return new PodcastDetailActivitySubcomponentBuilder();
          }
        };
    this.lessonDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLessonDetailActivity.LessonDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLessonDetailActivity.LessonDetailActivitySubcomponent.Builder get() {
            return new LessonDetailActivitySubcomponentBuilder();
          }
        };
    this.podcastListFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindPodcastListFragment.PodcastListFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindPodcastListFragment.PodcastListFragmentSubcomponent.Builder get() {
            return new PodcastListFragmentSubcomponentBuilder();
          }
        };
    this.loginFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Builder get() {
            return new LoginFragmentSubcomponentBuilder();
          }
        };
    this.lessonListFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLessonListFragment.LessonListFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLessonListFragment.LessonListFragmentSubcomponent.Builder get() {
            return new LessonListFragmentSubcomponentBuilder();
          }
        };
    this.moreFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMoreFragment.MoreFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMoreFragment.MoreFragmentSubcomponent.Builder get() {
            return new MoreFragmentSubcomponentBuilder();
          }
        };

    // InstanceFactory wraps the application that the Builder already checked; there is nothing to
    // defer because the object exists before the component does.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // From here on the order is dependency order: each create call captures the provider objects
    // passed at that moment, so a field must be assigned before it is handed on, or null would be
    // captured instead. DoubleCheck makes each result a per-component singleton: the first get
    // runs the module factory, later gets return the cached object.
    this.appExecutorsProvider = DoubleCheck.provider(AppModule_AppExecutorsFactory.create(builder.appModule));
    this.firebaseDatabaseProvider = DoubleCheck.provider(AppModule_FirebaseDatabaseFactory.create(builder.appModule));
    // Example of the ordering rule: firebaseDatabaseProvider was assigned one line earlier, so
    // this repository factory receives the memoized database provider rather than a null.
    this.podcastRepositoryProvider = DoubleCheck.provider(RepositoryModule_PodcastRepositoryFactory.create(builder.repositoryModule, firebaseDatabaseProvider));
    // Uses the application and executors providers, both assigned above.
    this.downloadRepositoryProvider = DoubleCheck.provider(RepositoryModule_DownloadRepositoryFactory.create(builder.repositoryModule, applicationProvider, appExecutorsProvider));
    this.courseRepositoryProvider = DoubleCheck.provider(RepositoryModule_CourseRepositoryFactory.create(builder.repositoryModule, applicationProvider, firebaseDatabaseProvider));
    this.preferencesProvider = DoubleCheck.provider(AppModule_PreferencesProviderFactory.create(builder.appModule, applicationProvider));
    this.okHttpClientProvider = DoubleCheck.provider(AppModule_OkHttpClientFactory.create(builder.appModule));
    // Depends on okHttpClientProvider from the previous line; the login repository below depends
    // on this one in turn.
    this.ioApiProvider = DoubleCheck.provider(AppModule_IoApiFactory.create(builder.appModule, okHttpClientProvider));
    this.loginRepositoryProvider = DoubleCheck.provider(RepositoryModule_LoginRepositoryFactory.create(builder.repositoryModule, ioApiProvider));
    // No provider inputs, so its position in the sequence is free.
    this.linkRepositoryProvider = DoubleCheck.provider(RepositoryModule_LinkRepositoryFactory.create(builder.repositoryModule));
  }

  // Accepts any DaggerApplication; the body fills in its dispatching injectors via
  // injectDaggerApplication.
  @Override
	public void inject(DaggerApplication application) {
		injectDaggerApplication(application);
	}

  // Java picks this overload when the argument's static type is IOApp; it reaches a body with the
  // same steps as the DaggerApplication path.
  @Override
	public void inject(IOApp app) {
		injectIOApp(app);
	}

  // Each call builds new DispatchingAndroidInjector objects and new maps, but the maps hold the
  // shared builder providers, so injecting twice replaces the injectors while still resolving
  // screens against this component's singletons.
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    // Activity map, sized 2 for its two entries. A dispatching injector looks up the runtime class
    // of the activity, gets a fresh builder from the matching provider, seeds it and builds and
    // runs the subcomponent; e.g. a PodcastDetailActivity yields a
    // PodcastDetailActivitySubcomponentBuilder. The raw Provider cast is needed because Provider
    // generics are invariant and the map's value type names the Factory interface, not the
    // concrete builder type.
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance,
        DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
				MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(2)
					.put(PodcastDetailActivity.class, (Provider) podcastDetailActivitySubcomponentBuilderProvider)
					.put(LessonDetailActivity.class, (Provider) lessonDetailActivitySubcomponentBuilderProvider)
					.build()));

    // Broadcast receivers, framework fragments, services and content providers get empty maps, so
    // these dispatchers hold no factory for any class and cannot inject an object of those types.
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance,
        DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(
				Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap()));

    // These are android.app fragments, a different type from the support fragments registered in
    // the last step.
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance,
        DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
				Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap()));

    DaggerApplication_MembersInjector.injectServiceInjector(
        instance,
        DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(
				Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap()));

    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance,
        DispatchingAndroidInjector_Factory.<ContentProvider>newDispatchingAndroidInjector(
				Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap()));

    // Calls the application's injected-marker method, which DaggerApplication uses to avoid
    // running injection again; it follows the four base-class injectors.
    DaggerApplication_MembersInjector.injectSetInjected(instance);

    // The support-fragment field belongs to the support-library application class and has its own
    // members injector, hence the fully qualified name. Four entries, one per fragment type; a
    // support fragment of any other class has no factory here.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance,
        DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
				MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4)
					.put(PodcastListFragment.class, (Provider) podcastListFragmentSubcomponentBuilderProvider)
					.put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
					.put(LessonListFragment.class, (Provider) lessonListFragmentSubcomponentBuilderProvider)
					.put(MoreFragment.class, (Provider) moreFragmentSubcomponentBuilderProvider)
					.build()));
    // Returned for chaining, though the inject overloads do not use the result.
    return instance;
  }

  // Performs the same steps in the same order as injectDaggerApplication; a change to a screen map
  // has to be made in both methods, and in the host injectors below, for every host to resolve the
  // same screens.
  private IOApp injectIOApp(IOApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance,
        DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
				MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(2)
					.put(PodcastDetailActivity.class, (Provider) podcastDetailActivitySubcomponentBuilderProvider)
					.put(LessonDetailActivity.class, (Provider) lessonDetailActivitySubcomponentBuilderProvider)
					.build()));

    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance,
        DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(
				Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap()));

    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance,
        DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
				Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap()));

    DaggerApplication_MembersInjector.injectServiceInjector(
        instance,
        DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(
				Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap()));

    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance,
        DispatchingAndroidInjector_Factory.<ContentProvider>newDispatchingAndroidInjector(
				Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap()));

    // As in the other method, the marker call comes after the four base injectors and before the
    // support-fragment injector.
    DaggerApplication_MembersInjector.injectSetInjected(instance);

    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance,
        DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
				MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4)
					.put(PodcastListFragment.class, (Provider) podcastListFragmentSubcomponentBuilderProvider)
					.put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
					.put(LessonListFragment.class, (Provider) lessonListFragmentSubcomponentBuilderProvider)
					.put(MoreFragment.class, (Provider) moreFragmentSubcomponentBuilderProvider)
					.build()));
    return instance;
  }

  // Collects construction inputs; only the application has a setter, and both modules are created
  // inside build().
  private static final class Builder implements AppComponent.Builder {
    /**
     * Assigned on the first build and kept, so later builds from the same builder reuse this
     * module object.
     */
    private RepositoryModule repositoryModule;

    private AppModule appModule;

    private Application application;

    /**
     * Missing modules are defaulted with no-arg constructors before the application check. A
     * builder that has an application can be built again, and each call returns a separate
     * component with its own memoized objects.
     */
    @Override
    public AppComponent build() {
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails fast with the class's canonical name in the message rather than letting a null reach
      // InstanceFactory.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Holds the activity being injected plus its module; a new one comes from the outer provider on
  // each injection.
  private final class LessonDetailActivitySubcomponentBuilder 
      extends BuildersModule_BindLessonDetailActivity.LessonDetailActivitySubcomponent.Builder{
    private LessonDetailActivity seedInstance;

    private LessonDetailModule lessonDetailModule;

    @Override
    public BuildersModule_BindLessonDetailActivity.LessonDetailActivitySubcomponent build() {
      // Defaulted per build; because each injection gets a fresh builder, each subcomponent gets a
      // new module object.
      if (lessonDetailModule == null) {
        this.lessonDetailModule = new LessonDetailModule();
      }
      // seedInstance must have been called first; the dispatching injector calls it before build.
      if (seedInstance == null) {
        throw new IllegalStateException(LessonDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new LessonDetailActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null at once instead of waiting for build.
     */
    @Override
    public void seedInstance(LessonDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Inner, non-static class, so it reads the application-level providers through
  // DaggerAppComponent.this and shares their singletons.
  private final class LessonDetailActivitySubcomponentImpl 
      implements BuildersModule_BindLessonDetailActivity.LessonDetailActivitySubcomponent {
    /**
     * Plain factory provider, not memoized: each get constructs a new LessonDetailViewModel.
     */
    private Provider<LessonDetailViewModel> lessonDetailViewModelProvider;

    /**
     * Memoized per subcomponent, and so per injected activity.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private LessonDetailActivitySubcomponentImpl(LessonDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The ViewModel provider is assigned first because the module factory receives the provider
     * object itself, not a ViewModel; construction is left to whoever later calls get on it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LessonDetailActivitySubcomponentBuilder builder) {
      // Inputs: application, download repository and course repository, all shared with the rest
      // of the app.
      this.lessonDetailViewModelProvider = LessonDetailViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.downloadRepositoryProvider, DaggerAppComponent.this.courseRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider(LessonDetailModule_ViewModelFactoryFactory.create(builder.lessonDetailModule, lessonDetailViewModelProvider));
    }

    @Override
    public void inject(LessonDetailActivity activity) {
      injectLessonDetailActivity(activity);
    }

    private LessonDetailActivity injectLessonDetailActivity(LessonDetailActivity instance) {
      // The activity carries the same four-entry fragment map as the application. A dagger-android
      // fragment looks for an injector on its parent fragments, then its activity, then the
      // application, so whichever host it reaches can resolve any of the four fragment types.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
				  MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4)
					  .put(PodcastListFragment.class, (Provider) podcastListFragmentSubcomponentBuilderProvider)
					  .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
					  .put(LessonListFragment.class, (Provider) lessonListFragmentSubcomponentBuilderProvider)
					  .put(MoreFragment.class, (Provider) moreFragmentSubcomponentBuilderProvider)
					  .build()));

      // Empty framework-fragment map, matching the application's.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
				  Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap()));

      // The first get on the memoized provider creates the factory; this activity receives that
      // one instance.
      LessonDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
  
  // Same shape as the activity builder: module defaulted in build, seed required.
  private final class LessonListFragmentSubcomponentBuilder 
      extends BuildersModule_BindLessonListFragment.LessonListFragmentSubcomponent.Builder{
    private LessonListFragment seedInstance;

    private LessonListModule lessonListModule;

    @Override
    public BuildersModule_BindLessonListFragment.LessonListFragmentSubcomponent build() {
      if (lessonListModule == null) {
        this.lessonListModule = new LessonListModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LessonListFragment.class.getCanonicalName() + " must be set");
      }
      return new LessonListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LessonListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Lesson list screen; its ViewModel is built from the application, preferences and course
  // repository.
  private final class LessonListFragmentSubcomponentImpl 
      implements BuildersModule_BindLessonListFragment.LessonListFragmentSubcomponent {
    private Provider<LessonListViewModel> lessonListViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private LessonListFragmentSubcomponentImpl(LessonListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LessonListFragmentSubcomponentBuilder builder) {
      // The course repository here is the same singleton the lesson detail screen uses, so both
      // screens see one repository object.
      this.lessonListViewModelProvider = LessonListViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.preferencesProvider, DaggerAppComponent.this.courseRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider(LessonListModule_ViewModelFactoryFactory.create(builder.lessonListModule, lessonListViewModelProvider));
    }

    @Override
    public void inject(LessonListFragment fragment) {
      injectLessonListFragment(fragment);
    }

    /**
     * Fragments get no framework-fragment injector; only the child-fragment injector and the
     * ViewModel factory are set.
     */
    private LessonListFragment injectLessonListFragment(LessonListFragment instance) {
      // The child map repeats the four fragment types, so a nested fragment of one of those
      // classes finds an injector on this fragment before reaching the activity.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
				  MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4)
					  .put(PodcastListFragment.class, (Provider) podcastListFragmentSubcomponentBuilderProvider)
					  .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
					  .put(LessonListFragment.class, (Provider) lessonListFragmentSubcomponentBuilderProvider)
					  .put(MoreFragment.class, (Provider) moreFragmentSubcomponentBuilderProvider)
					  .build()));

      // This fragment's members injector calls its method injectViewFactory; it receives the
      // memoized factory like the other screens.
      LessonListFragment_MembersInjector.injectViewFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
  
  // Builder for the More screen; module defaulted, seed required.
  private final class MoreFragmentSubcomponentBuilder 
      extends BuildersModule_BindMoreFragment.MoreFragmentSubcomponent.Builder{
    private MoreFragment seedInstance;

    private MoreModule moreModule;

    @Override
    public BuildersModule_BindMoreFragment.MoreFragmentSubcomponent build() {
      if (moreModule == null) {
        this.moreModule = new MoreModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MoreFragment.class.getCanonicalName() + " must be set");
      }
      return new MoreFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoreFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // More screen subcomponent; the only one whose ViewModel takes no application.
  private final class MoreFragmentSubcomponentImpl 
      implements BuildersModule_BindMoreFragment.MoreFragmentSubcomponent {
    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private MoreFragmentSubcomponentImpl(MoreFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MoreFragmentSubcomponentBuilder builder) {
      // The link repository is its single input.
      this.moreViewModelProvider = MoreViewModel_Factory.create(DaggerAppComponent.this.linkRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider(MoreModule_ViewModelFactoryFactory.create(builder.moreModule, moreViewModelProvider));
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    /**
     * Same two steps as the other fragments: child injector map, then ViewModel factory.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
				  MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4)
                      .put(PodcastListFragment.class, (Provider) podcastListFragmentSubcomponentBuilderProvider)
                      .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
                      .put(LessonListFragment.class, (Provider) lessonListFragmentSubcomponentBuilderProvider)
                      .put(MoreFragment.class, (Provider) moreFragmentSubcomponentBuilderProvider)
                      .build()));

      // Memoized factory, created on this first get.
      MoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
  
  // Builder for the login screen; module defaulted, seed required.
  private final class LoginFragmentSubcomponentBuilder 
      extends BuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Builder{
    private LoginFragment seedInstance;

    private LoginModule loginModule;

    @Override
    public BuildersModule_BindLoginFragment.LoginFragmentSubcomponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Login screen subcomponent, the only consumer of the login repository.
  private final class LoginFragmentSubcomponentImpl 
      implements BuildersModule_BindLoginFragment.LoginFragmentSubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginFragmentSubcomponentBuilder builder) {
      // Constructing a LoginViewModel gets the memoized login repository, creating it, the API and
      // the HTTP client first if no earlier get did so.
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.preferencesProvider, DaggerAppComponent.this.loginRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider(LoginModule_ViewModelFactoryFactory.create(builder.loginModule, loginViewModelProvider));
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * Child injector map, then the ViewModel factory, as for the other fragments.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
				  MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4)
					  .put(PodcastListFragment.class, (Provider) podcastListFragmentSubcomponentBuilderProvider)
					  .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
					  .put(LessonListFragment.class, (Provider) lessonListFragmentSubcomponentBuilderProvider)
					  .put(MoreFragment.class, (Provider) moreFragmentSubcomponentBuilderProvider)
					  .build()));

      LoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the podcast detail activity; module defaulted, seed required.
  private final class PodcastDetailActivitySubcomponentBuilder 
      extends BuildersModule_BindPodcastDetailActivity.PodcastDetailActivitySubcomponent.Builder{
    private PodcastDetailActivity seedInstance;
    private PodcastDetailModule podcastDetailModule;

    @Override
    public BuildersModule_BindPodcastDetailActivity.PodcastDetailActivitySubcomponent build() {
      if (podcastDetailModule == null) {
        this.podcastDetailModule = new PodcastDetailModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(PodcastDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new PodcastDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PodcastDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Podcast detail subcomponent; same structure as the lesson detail one.
  private final class PodcastDetailActivitySubcomponentImpl 
      implements BuildersModule_BindPodcastDetailActivity.PodcastDetailActivitySubcomponent {
    private Provider<PodcastDetailViewModel> podcastDetailViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private PodcastDetailActivitySubcomponentImpl(PodcastDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PodcastDetailActivitySubcomponentBuilder builder) {
      // The only screen whose ViewModel receives the executors directly; the podcast repository is
      // shared with the podcast list screen.
      this.podcastDetailViewModelProvider = PodcastDetailViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.appExecutorsProvider, DaggerAppComponent.this.podcastRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider(PodcastDetailModule_ViewModelFactoryFactory.create(builder.podcastDetailModule, podcastDetailViewModelProvider));
    }

    @Override
    public void inject(PodcastDetailActivity activity) {
      injectPodcastDetailActivity(activity);
    }

    /**
     * Activity host: support-fragment map, empty framework-fragment map, then ViewModel factory,
     * as for lesson detail.
     */
    private PodcastDetailActivity injectPodcastDetailActivity(PodcastDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
				  MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4)
					  .put(PodcastListFragment.class, (Provider) podcastListFragmentSubcomponentBuilderProvider)
					  .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
					  .put(LessonListFragment.class, (Provider) lessonListFragmentSubcomponentBuilderProvider)
					  .put(MoreFragment.class, (Provider) moreFragmentSubcomponentBuilderProvider)
					  .build()));

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
				  Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap()));

      // First get creates the factory; this activity keeps it for its lifetime.
      PodcastDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the podcast list fragment; module defaulted, seed required.
  private final class PodcastListFragmentSubcomponentBuilder 
      extends BuildersModule_BindPodcastListFragment.PodcastListFragmentSubcomponent.Builder{
    private PodcastListFragment seedInstance;

    private PodcastListModule podcastListModule;

    @Override
    public BuildersModule_BindPodcastListFragment.PodcastListFragmentSubcomponent build() {
      if (podcastListModule == null) {
        this.podcastListModule = new PodcastListModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(PodcastListFragment.class.getCanonicalName() + " must be set");
      }
      return new PodcastListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PodcastListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Podcast list subcomponent, reading the shared application-level repositories.
  private final class PodcastListFragmentSubcomponentImpl 
      implements BuildersModule_BindPodcastListFragment.PodcastListFragmentSubcomponent {
    private Provider<PodcastListViewModel> podcastListViewModelProvider;

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private PodcastListFragmentSubcomponentImpl(PodcastListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PodcastListFragmentSubcomponentBuilder builder) {
      // The download and podcast repositories are the same singletons the lesson detail and
      // podcast detail screens use.
      this.podcastListViewModelProvider = PodcastListViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.downloadRepositoryProvider, DaggerAppComponent.this.podcastRepositoryProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider(PodcastListModule_ViewModelFactoryFactory.create(builder.podcastListModule, podcastListViewModelProvider));
    }

    @Override
    public void inject(PodcastListFragment fragment) {
      injectPodcastListFragment(fragment);
    }

    private PodcastListFragment injectPodcastListFragment(PodcastListFragment instance) {
      // Same four-entry child map as every other host, so nested fragments of those types resolve
      // here.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
				  MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(4)
					  .put(PodcastListFragment.class, (Provider) podcastListFragmentSubcomponentBuilderProvider)
					  .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
					  .put(LessonListFragment.class, (Provider) lessonListFragmentSubcomponentBuilderProvider)
					  .put(MoreFragment.class, (Provider) moreFragmentSubcomponentBuilderProvider)
					  .build()));

      // As with the lesson list, the method is named injectViewFactory; it sets the memoized
      // factory.
      PodcastListFragment_MembersInjector.injectViewFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
