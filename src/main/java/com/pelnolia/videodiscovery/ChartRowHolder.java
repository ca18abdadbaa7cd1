/*
 * Holds the four child views of one chart row, looked up once by id when the row is inflated, so
 * MusicChartAdapter can reuse them through the row's tag on later binds.
 */
package com.pelnolia.videodiscovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ChartRowHolder {

	final MusicChartActivity activity;
	private ImageView serviceImage;
	private TextView serviceName;
	private ImageView addButton;
	private ImageView deleteButton;

	public ChartRowHolder(MusicChartActivity activity, View row) {
		this.activity = activity;
		// Each lookup expects the row_music_chart layout; an id that is not in the row gives null,
		// which only surfaces when the adapter uses that view.
		serviceImage = (ImageView) row.findViewById(R.id.music_service_image);
		serviceName = (TextView) row.findViewById(R.id.music_service_name);
		addButton = (ImageView) row.findViewById(R.id.add_button);
		deleteButton = (ImageView) row.findViewById(R.id.delete_button);
	}

	public ImageView getServiceImage() {
		return serviceImage;
	}

	public TextView getServiceName() {
		return serviceName;
	}

	public ImageView getAddButton() {
		return addButton;
	}

	public ImageView getDeleteButton() {
		return deleteButton;
	}

}
