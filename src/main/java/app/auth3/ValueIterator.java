/*
 * Iterates over the map behind a MapViewSet. The one-argument constructor yields entries, and the
 * two-argument one yields their values; its int argument is ignored.
 */
package app.auth3;

public final class ValueIterator extends MapIterator {
	// 0 yields the entries themselves, 1 yields their values.
	public final int variant;

	public ValueIterator(MapViewSet mapView) {
		super(mapView.map);
		this.variant = 0;
	}

	@Override
	public final Object next() {
		switch (this.variant) {
			case 0:
				return nextEntry();
			default:
				return nextEntry().value;
		}
	}

	public ValueIterator(MapViewSet mapView, int i) {
		super(mapView.map);
		this.variant = 1;
	}
}
