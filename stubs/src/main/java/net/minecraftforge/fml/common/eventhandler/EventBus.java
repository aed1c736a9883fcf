// Stand-in for Forge's EventBus: subscribes annotated methods by reflection and posts events to them
// in priority order, stopping once an event is canceled.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls the @SubscribeEvent methods of registered objects for each posted event whose class is
 * (a subclass of) the method's parameter type: HIGHEST to LOWEST, registration order within a priority.
 */
public class EventBus {
    private final List<Handler> handlers = new ArrayList<Handler>();
    private final Map<Class<?>, List<Handler>> byClass = new HashMap<Class<?>, List<Handler>>();

    /** Subscribes every public @SubscribeEvent method of target that takes one Event (by method name). */
    public void register(Object target) {
        Method[] methods = target.getClass().getMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Method m : methods) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            Class<?>[] params = m.getParameterTypes();
            // Forge throws for a wrong parameter list; this stub skips the method.
            if (sub != null && params.length == 1 && Event.class.isAssignableFrom(params[0])) {
                m.setAccessible(true);
                handlers.add(new Handler(target, m, params[0], sub.priority()));
            }
        }
        byClass.clear();
    }

    /** Calls the matching handlers until the event is canceled; returns whether it was. */
    public boolean post(Event event) {
        List<Handler> list = byClass.get(event.getClass());
        if (list == null) {
            list = new ArrayList<Handler>();
            for (Handler h : handlers) {
                if (h.type.isAssignableFrom(event.getClass())) {
                    list.add(h);
                }
            }
            list.sort(Comparator.comparing((Handler h) -> h.priority)); // stable: keeps registration order
            byClass.put(event.getClass(), list);
        }
        for (Handler h : list) {
            // Forge still calls receiveCanceled handlers after a cancel; here none runs.
            if (event.isCanceled()) {
                break;
            }
            try {
                h.method.invoke(h.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }

    /** One subscribed method. */
    private static final class Handler {
        final Object target;
        final Method method;
        final Class<?> type;
        final EventPriority priority;

        Handler(Object target, Method method, Class<?> type, EventPriority priority) {
            this.target = target;
            this.method = method;
            this.type = type;
            this.priority = priority;
        }
    }
}
