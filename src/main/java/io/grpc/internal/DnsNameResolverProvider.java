package io.grpc.internal;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.net.URI;

public final class DnsNameResolverProvider extends io.grpc.o00oO0o_2 {

  @Override
  public DnsNameResolver OooO0OO(URI targetUri, io.grpc.oo000o_2.OooO0O0_2 args) {
    // Only the dns scheme is handled. Any other scheme yields null.
    if ("dns".equals(targetUri.getScheme())) {
      String targetPath = Preconditions.checkNotNull(targetUri.getPath(), "targetPath");
      Preconditions.checkArgument(targetPath.startsWith("/"),
          "the path component (%s) of the target (%s) must start with '/'", targetPath, targetUri);
      String name = targetPath.substring(1);
      return new DnsNameResolver(
          targetUri.getAuthority(),
          name,
          args,
          GrpcUtil.OooOo00,
          Stopwatch.createUnstarted(),
          io.grpc.Oooo000_2.OooO00o(DnsNameResolverProvider.class.getClassLoader()));
    } else {
      return null;
    }
  }

  @Override
  public String OooO00o() {
    return "dns";
  }

  @Override
  public boolean OooO0o() {
    return true;
  }

  @Override
  public int OooO0oO() {
    return 5;
  }
}
