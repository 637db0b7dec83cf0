// The report screens' chart pages share this: each screen loads its page and then calls setPageData(json) with the
// figures it computed; the page lists them, one table for each list the data holds (a key's rows, their fields as
// columns) and one line for each single figure.
function setPageData(json) {
    var data = typeof json === 'string' ? JSON.parse(json) : json;
    var page = document.getElementById('page');
    page.textContent = '';
    show(page, data);
}

function show(parent, value) {
    if (Array.isArray(value)) {
        parent.appendChild(table(value));
        return;
    }
    var figures = document.createElement('table');
    for (var key in value) {
        var item = value[key];
        if (item !== null && typeof item === 'object') {
            var h = document.createElement('h3');
            h.textContent = key;
            parent.appendChild(h);
            show(parent, item);
        } else {
            row(figures, [key, item]);
        }
    }
    if (figures.rows.length) {
        parent.insertBefore(figures, parent.firstChild);
    }
}

function table(rows) {
    var t = document.createElement('table'), columns = [];
    for (var i = 0; i < rows.length; i++) {
        for (var key in rows[i]) {
            if (columns.indexOf(key) < 0) columns.push(key);
        }
    }
    row(t, columns, true);
    for (var j = 0; j < rows.length; j++) {
        var cells = [];
        for (var c = 0; c < columns.length; c++) {
            var v = rows[j][columns[c]];
            cells.push(v !== null && typeof v === 'object' ? JSON.stringify(v) : v);
        }
        row(t, cells);
    }
    return t;
}

function row(t, cells, head) {
    var tr = t.insertRow(-1);
    for (var i = 0; i < cells.length; i++) {
        var td = document.createElement(head ? 'th' : 'td');
        td.textContent = cells[i] === undefined || cells[i] === null ? '' : cells[i];
        tr.appendChild(td);
    }
}
