/*
 * Creates DNS name resolvers for gRPC targets whose URI scheme is "dns" and returns null for any
 * other scheme, so resolvers for other schemes can be used instead. It always reports itself
 * available, with priority 5.
 */
package io.grpc.internal;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.net.URI;

public final class DnsNameResolverProvider extends io.grpc.NameResolverProvider {

  @Override
  public DnsNameResolver newNameResolver(URI targetUri, io.grpc.NameResolver.Args args) {
    if ("dns".equals(targetUri.getScheme())) {
      String targetPath = Preconditions.checkNotNull(targetUri.getPath(), "targetPath");
      Preconditions.checkArgument(targetPath.startsWith("/"),
          "the path component (%s) of the target (%s) must start with '/'", targetPath, targetUri);
      String name = targetPath.substring(1);
      return new DnsNameResolver(
          targetUri.getAuthority(),
          name,
          args,
          GrpcUtil.SHARED_CHANNEL_EXECUTOR,
          Stopwatch.createUnstarted(),
          io.grpc.InternalServiceProviders.isAndroid(DnsNameResolverProvider.class.getClassLoader()));
    } else {
      return null;
    }
  }

  @Override
  public String getDefaultScheme() {
    return "dns";
  }

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public int priority() {
    return 5;
  }
}
