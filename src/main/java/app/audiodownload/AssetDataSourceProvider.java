/*
 * Adapts one existing AssetDataSource to media3's DataSource.Factory: every createDataSource call
 * hands back that same instance instead of building a new one.
 */
package app.audiodownload;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class AssetDataSourceProvider implements DataSource.Factory {
  public final AssetDataSource assetDataSource;

  public AssetDataSourceProvider(AssetDataSource assetDataSource) {
    this.assetDataSource = assetDataSource;
  }

  @Override
  public final DataSource createDataSource() {
    AssetDataSource dataSource = this.assetDataSource;
    // Throws if the provider was built with null, so the failure only appears when a source is
    // first requested.
    Intrinsics.checkNotNullParameter(dataSource, "$assetDataSource");
    return dataSource;
  }
}
