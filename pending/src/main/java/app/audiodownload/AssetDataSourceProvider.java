package app.audiodownload;

import kotlin.jvm.internal.Intrinsics;

public final class AssetDataSourceProvider implements f1.e_2.a_2 {
  public final f1.a_2 assetDataSource;

  public AssetDataSourceProvider(f1.a_2 assetDataSource) {
    this.assetDataSource = assetDataSource;
  }

  /**
   * Returns the instance given to the constructor on every call; none is created here.
   */
  @Override
  public final f1.e_2 a() {
    f1.a_2 $assetDataSource = this.assetDataSource;
    Intrinsics.checkNotNullParameter($assetDataSource, "$assetDataSource");
    return $assetDataSource;
  }
}
