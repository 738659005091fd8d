/*
 * Bundles school filter criteria as public fields: four lists start empty rather than null, so
 * callers can add to them at once, and three ints default to 0.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchFilter implements Serializable {
    public List<String> sch_province_ids = new ArrayList<>();
    public List<Integer> sch_type_tag = new ArrayList<>();
    public List<Integer> sch_type = new ArrayList<>();
    public List<Integer> sch_run_type = new ArrayList<>();
    public int diploma_id;
    public int independent_college;
    public int has_grad_sch;
}
