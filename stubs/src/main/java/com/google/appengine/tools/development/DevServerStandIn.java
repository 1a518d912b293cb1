/*
 * Stand-in for the development server host: it finds the LocalRpcService implementations through
 * ServiceLoader, hands the servers service its ServersController, and dispatches API calls by
 * package and method name. Its main reads one call per line from standard input.
 */
package com.google.appengine.tools.development;

import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.TextFormat;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

/** Loads the local services and dispatches API calls to them. */
public final class DevServerStandIn {

  private final Map<String, LocalRpcService> services = new HashMap<>();

  public DevServerStandIn(ServersController serversController) {
    for (LocalRpcService service : ServiceLoader.load(LocalRpcService.class)) {
      try {
        service.getClass().getMethod("setServersControler", ServersController.class)
            .invoke(service, serversController);
      } catch (NoSuchMethodException e) {
        // Only the servers service takes the controller.
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      services.put(service.getPackage(), service);
    }
  }

  /** The handler of a call: a public method named after it, taking a Status and the request. */
  private Method handler(String packageName, String methodName) {
    LocalRpcService service = services.get(packageName);
    if (service == null) {
      throw new IllegalArgumentException("no service for package " + packageName);
    }
    String name = Character.toLowerCase(methodName.charAt(0)) + methodName.substring(1);
    for (Method method : service.getClass().getMethods()) {
      Class<?>[] params = method.getParameterTypes();
      if (method.getName().equals(name) && params.length == 2
          && params[0] == LocalRpcService.Status.class) {
        return method;
      }
    }
    throw new IllegalArgumentException("no method " + methodName + " in package " + packageName);
  }

  /**
   * Parses the request with the request type's parser, calls the handler with the given status
   * and returns the response bytes; the handler's own exception is thrown as it is.
   */
  public byte[] call(String packageName, String methodName, byte[] request,
      LocalRpcService.Status status) throws Exception {
    Method handler = handler(packageName, methodName);
    Object parsed = handler.getParameterTypes()[1].getMethod("parseFrom", byte[].class)
        .invoke(null, (Object) request);
    try {
      return ((MessageLite) handler.invoke(services.get(packageName), status, parsed))
          .toByteArray();
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
  }

  /**
   * Arguments: the host name, then one {@code name:version[,version...]:instances:port} per server.
   * Input lines: {@code package method request-in-text-format}.
   */
  public static void main(String[] args) throws Exception {
    DevServerStandIn server = new DevServerStandIn(
        new ServersControllerStandIn(args[0], Arrays.asList(args).subList(1, args.length)));
    BufferedReader in =
        new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line; (line = in.readLine()) != null; ) {
      String[] call = line.trim().split("\\s+", 3);
      if (call[0].isEmpty() || call[0].startsWith("#")) {
        continue;
      }
      LocalRpcService.Status status = new LocalRpcService.Status();
      try {
        Method handler = server.handler(call[0], call[1]);
        Message.Builder request = (Message.Builder)
            handler.getParameterTypes()[1].getMethod("newBuilder").invoke(null);
        TextFormat.merge(call.length > 2 ? call[2] : "", request);
        byte[] response = server.call(call[0], call[1], request.build().toByteArray(), status);
        System.out.println("ok " + TextFormat.printer().shortDebugString((Message)
            handler.getReturnType().getMethod("parseFrom", byte[].class)
                .invoke(null, (Object) response)));
      } catch (Exception e) {
        System.out.println("error " + e + " (successful: " + status.isSuccessful() + ")");
      }
    }
  }
}
