package com.renvotra

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Robolectric as Android starts an app: the manifest's content providers (Firebase's init provider, the file
 * provider) are created before Application.onCreate. Robolectric has the switch but nothing turns it on.
 * Each test is a new start of the app's process: what the last one left in static fields is let go after it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // A process starts Koin once; the sandbox outlives a test, so the last test's Koin goes before the next app starts.
        val globalContext = bootstrappedMethod.declaringClass.classLoader.loadClass("org.koin.core.context.GlobalContext")
        globalContext.getMethod("stopKoin").invoke(globalContext.getField("INSTANCE").get(null))
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // A phone is worked with a finger: its windows are in touch mode, where no card or button takes the focus (Robolectric's are not)
        val instrumentation = bootstrappedMethod.declaringClass.classLoader.loadClass("androidx.test.platform.app.InstrumentationRegistry").getMethod("getInstrumentation").invoke(null)
        instrumentation.javaClass.getMethod("setInTouchMode", Boolean::class.javaPrimitiveType).invoke(instrumentation, true)
    }

    /** The app's static instances and caches (of its own types) go with the test, as with its process. */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        endProcess(bootstrappedMethod.declaringClass.classLoader)
        super.afterTest(method, bootstrappedMethod)
    }

    companion object {
        /** What the app's process held goes as the process ends (the start plays a process that ends itself): its static state and its log watcher. */
        fun endProcess(loader: ClassLoader) {
            // The app's log watcher (LogcatHelper's FileObserver) holds an inotify instance that its process would free;
            // Robolectric's observer never closes it, and a JVM runs out of them (128 a user) after about a hundred tests.
            val helper = loader.loadClass("com.renvotra.gold.Managers.LogcatHelper").getDeclaredField("_instance").apply { isAccessible = true }.get(null)
            helper?.javaClass?.getDeclaredField("mFileObserver")?.apply { isAccessible = true }?.get(helper)?.let { observer ->
                val shadow = loader.loadClass("org.robolectric.shadow.api.Shadow").getMethod("extract", Any::class.java).invoke(null, observer)
                // its thread ends quietly when interrupted (a service closed under it throws), then the service closes
                Thread.getAllStackTraces().keys.filter { it.name == "ShadowFileObserver" }.forEach { it.interrupt(); it.join(1000) }
                (shadow.javaClass.getDeclaredField("watchService").apply { isAccessible = true }.get(shadow) as java.nio.file.WatchService).close()
            }
            // The app's MQTT connection monitor connects (binding the MQTT service) about a second after the app starts; an
            // ended process connects no more (a short test's app bound the service in the next test's setup). Its scope is the
            // app's shared one, which objects of the app that outlive a test here still hold, so only the monitor's is let go.
            val app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null)
            val monitor = app.javaClass.getDeclaredField("mqttConnectionMonitor\$delegate").apply { isAccessible = true }.get(app)
                .let { lazy -> loader.loadClass("kotlin.Lazy").takeIf { it.getMethod("isInitialized").invoke(lazy) == true }?.getMethod("getValue")?.invoke(lazy) }
            if (monitor != null) {
                val scopes = loader.loadClass("kotlinx.coroutines.CoroutineScopeKt")
                val job = loader.loadClass("kotlinx.coroutines.JobKt").getMethod("Job", loader.loadClass("kotlinx.coroutines.Job")).invoke(null, null)
                val ended = scopes.getMethod("CoroutineScope", loader.loadClass("kotlin.coroutines.CoroutineContext")).invoke(null, job)
                scopes.getMethod("cancel", loader.loadClass("kotlinx.coroutines.CoroutineScope"), java.util.concurrent.CancellationException::class.java).invoke(null, ended, null)
                monitor.javaClass.getDeclaredField("coroutineScope").apply { isAccessible = true }.set(monitor, ended)
            }
            val loaded = ClassLoader::class.java.getDeclaredMethod("findLoadedClass", String::class.java).apply { isAccessible = true }
            val classes = File("target/classes")
            classes.walk().filter { it.name.endsWith(".class") }.forEach { file ->
                val type = loaded.invoke(loader, file.relativeTo(classes).path.removeSuffix(".class").replace('/', '.')) as Class<*>?
                type?.declaredFields?.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && it.type.name.startsWith("com.renvotra") }
                    ?.forEach { it.isAccessible = true; it.set(null, null) }
            }
        }
    }
}
